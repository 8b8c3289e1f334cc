/*
 * Binds one row of the reply list. It sets images, names and role labels for both users, the
 * relative post time and the HTML body, then attaches click listeners to the row and to the body.
 */
package app.bbs;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.repository.network.XinWeiApi;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.binding.ImageTextBinding;
import app.click.DateFormatHelper;
import app.click.PcViewHintHandler;
import app.click.UserHelper;
import app.htmlimage.HtmlImageGetter;
import app.util.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyItemBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public final ReplyListActivity activity;

    public ReplyItemBinder(ReplyListActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        // A model that is not a PostReplyList makes this cast throw.
        PostReplyList body = (PostReplyList) brvClickEvent.getModel();
        ImageTextBinding bind = ImageTextBinding.bind(brvClickEvent.itemView);
        // The author's avatar URL is looked up from the author id through UserHelper, whereas the
        // post-detail binder reads a photo link off the model.
        ViewHelpers.loadImage(bind.avatar, UserHelper.INSTANCE.getAvatarUrl(body.getCreateBy()));
        ViewHelpers.loadImage(bind.cover, XinWeiApi.INSTANCE.getPhotoUrl(body.getAcceptUserId()));
        bind.firstLabel.setText(body.getCreateByName());
        bind.secondLabel.setText(body.getAcceptUserName());
        // Role flag 0 maps to "学生", 1 to "教师" and anything else to "管理員" is wrong; it maps to
        // "管理员". The same rule applies to the addressed user on the next line.
        bind.button.setText(body.getUserFlag() == 0 ? "学生" : body.getUserFlag() == 1 ? "教师" : "管理员");
        bind.secondButton.setText(body.getAcceptUserFlag() == 0 ? "学生" : body.getAcceptUserFlag() == 1 ? "教师" : "管理员");
        bind.thirdLabel.setText(Intrinsics.stringPlus("发布于", DateFormatHelper.INSTANCE.formatRelativeTime(body.getCreateDateTime())));
        HtmlTextView htmlTextView = bind.content;
        Intrinsics.checkNotNullExpressionValue(htmlTextView, "replyBinding.tvContent");
        // ImageUrlResolver keeps sources that start with "http" and puts the base string in front
        // of the rest, so relative image paths in the HTML become full URLs.
        bind.content.setHtml(body.getContent(), new HtmlImageGetter(htmlTextView, null, ImageUrlResolver.INSTANCE, false, 10));
        bind.content.setOnClickATagListener(PcViewHintHandler.clickHandler);
        // The row and the body get separate listeners, each given this activity, the reply and its
        // own int argument.
        bind.root.setOnClickListener(new ActionClickListener2(activity, body, 3));
        bind.content.setOnClickListener(new PostTabClickListener(ReplyItemBinder.this.activity, body, 1));
        return Unit.INSTANCE;
    }
}
