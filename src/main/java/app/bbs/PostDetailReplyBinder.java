/*
 * Binds one reply row on the post detail screen. It sets both users' images, names and role
 * labels, then the relative post time, then the HTML body with its inline images and link taps.
 */
package app.bbs;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.PostReplyList;
import com.prinelio.teaching.repository.network.XinWeiApi;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.binding.ImageTextBinding;
import app.click.DateFormatHelper;
import app.click.PcViewHintHandler;
import app.htmlimage.HtmlImageGetter;
import app.util.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostDetailReplyBinder extends Lambda<Unit> implements Function1<BindingAdapter.BindingViewHolder, Unit> {
    public final PostDetailActivity activity;

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        // The row's model must be a PostReplyList, otherwise this cast throws.
        PostReplyList body = (PostReplyList) brvClickEvent.getModel();
        ImageTextBinding bind = ImageTextBinding.bind(brvClickEvent.itemView);
        // The author's image comes straight from the model's photo link, while the addressed
        // user's image URL is built from that user's id.
        ViewHelpers.loadImage(bind.avatar, body.getCreateByPhotoLink());
        ViewHelpers.loadImage(bind.cover, XinWeiApi.INSTANCE.getPhotoUrl(body.getAcceptUserId()));
        bind.firstLabel.setText(body.getCreateByName());
        bind.secondLabel.setText(body.getAcceptUserName());
        // Flag 0 shows "学生" and 1 shows "教师"; any other value, such as 2 or -1, shows "管理员". The
        // next line applies the same rule to the addressed user.
        bind.button.setText(body.getUserFlag() == 0 ? "学生" : body.getUserFlag() == 1 ? "教师" : "管理员");
        bind.secondButton.setText(body.getAcceptUserFlag() == 0 ? "学生" : body.getAcceptUserFlag() == 1 ? "教师" : "管理员");
        // The label reads "发布于" followed by the formatted relative time.
        bind.thirdLabel.setText(Intrinsics.stringPlus("发布于", DateFormatHelper.INSTANCE.formatRelativeTime(body.getCreateDateTime())));
        HtmlTextView htmlTextView = bind.content;
        // Throws if the binding's content view is null, before any HTML is set.
        Intrinsics.checkNotNullExpressionValue(htmlTextView, "replyBinding.tvContent");
        // Images in the HTML go through an HtmlImageGetter built around this view and
        // ApiUrlResolver.
        bind.content.setHtml(body.getContent(), new HtmlImageGetter(htmlTextView, null, ApiUrlResolver.INSTANCE, false, 10));
        // Link taps go to the shared PcViewHintHandler handler.
        bind.content.setOnClickATagListener(PcViewHintHandler.clickHandler);
        return Unit.INSTANCE;
    }

    public PostDetailReplyBinder(PostDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
