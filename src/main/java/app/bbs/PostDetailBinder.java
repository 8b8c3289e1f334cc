/*
 * Binds one comment row on the post detail screen. It first looks up every required child view and
 * throws a NullPointerException naming the first missing one. It then fills in the author, their
 * role badge and icon, the relative posting time, and the HTML content, and wires click listeners
 * that act on the activity and this comment. Finally it sets up a nested list previewing at most
 * two replies, plus a "view all" row when the reply count is above two.
 */
package app.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

import net.csdn.roundview.RoundTextView;
import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ArticleBinding;
import app.htmlimage.HtmlImageGetter;
import app.imagepicker.LinkClickHandler;
import app.click.DateFormatHelper;
import app.click.PcViewHintHandler;
import app.util.ViewHelpers;

import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PostDetailBinder extends Lambda implements Function1 {
    public final PostDetailActivity activity;

    public PostDetailBinder(PostDetailActivity postDetailActivity) {
        super(1);
        this.activity = postDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        PostDetailActivity detailActivity = this.activity;
        int flag = PostDetailActivity.DEFAULT_POSITION;
        Objects.requireNonNull(detailActivity);
        View itemView = brvClickEvent.itemView;
        // Holds the ID of whichever lookup failed, so the final exception can name that resource;
        // it starts at the first view looked up.
        int missingId = 2131231188;
        // Each lookup below nests inside the previous success; on any failure, control falls
        // through to the throw at the end.
        View contentView = ViewBindings.findChildViewById(itemView, 2131231188);
        if (contentView != null) {
            ArticleBinding contentBinding = ArticleBinding.bind(contentView);
            LinearLayout moreRepliesLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131231210);
            if (moreRepliesLayout != null) {
                View repliesLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, 2131231219);
                if (repliesLayout != null) {
                    RecyclerView repliesList = (RecyclerView) ViewBindings.findChildViewById(itemView, 2131231455);
                    if (repliesList != null) {
                        TextView moreRepliesText = (TextView) ViewBindings.findChildViewById(itemView, 2131231600);
                        if (moreRepliesText != null) {
                            // The row's root view must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout rootLayout = (RelativeLayout) itemView;
                            // A second binding is made from the content binding's root; all field
                            // access below goes through this one.
                            ArticleBinding layoutBind = ArticleBinding.bind((ConstraintLayout) contentBinding.rootLayout);
                            CommentModel commentModel = (CommentModel) brvClickEvent.getModel();
                            View ivTeacherAnswer = (ImageView) layoutBind.iconView;
                            Intrinsics.checkNotNullExpressionValue(ivTeacherAnswer, "layoutBind.ivTeacherAnswer");
                            // The icon is shown only when the comment's user flag equals 1; any
                            // other value hides it (8 is View.GONE).
                            ivTeacherAnswer.setVisibility(commentModel.getUserFlag() == 1 ? 0 : 8);
                            ShapeableImageView ivHead = (ShapeableImageView) layoutBind.avatarImage;
                            Intrinsics.checkNotNullExpressionValue(ivHead, "layoutBind.ivHead");
                            ViewHelpers.loadImage(ivHead, commentModel.getCreateByPhotoLink());
                            layoutBind.tagText.setText(commentModel.getCreateByName());
                            ((RoundTextView) layoutBind.dividerView).setText(commentModel.getUserFlagName());
                            // The prefix means "published at" and is followed by the relative time
                            // produced from the comment's creation time.
                            layoutBind.timeText.setText(Intrinsics.stringPlus("发布于", DateFormatHelper.INSTANCE.formatRelativeTime(commentModel.getCreateDateTime())));
                            HtmlTextView tvContent = (HtmlTextView) layoutBind.decorView;
                            Intrinsics.checkNotNullExpressionValue(tvContent, "layoutBind.tvContent");
                            HttpUrlNormalizer normalizer = HttpUrlNormalizer.INSTANCE;
                            // The content view and the URL normalizer are passed to the image
                            // getter used for images inside the comment HTML.
                            HtmlImageGetter htmlImageGetter = new HtmlImageGetter(tvContent, null, normalizer, false, 10);
                            ((HtmlTextView) layoutBind.decorView).setHtml(commentModel.getContent(), htmlImageGetter);
                            ((HtmlTextView) layoutBind.decorView).setOnClickATagListener(PcViewHintHandler.clickHandler);
                            ((HtmlTextView) detailActivity.getBinding().header2.tvContent).setOnClickATagListener(LinkClickHandler.POST);
                            ((ShapeableImageView) layoutBind.avatarImage).setOnClickListener(new ViewClickListener(detailActivity, commentModel, 1));
                            // The avatar, name and content listeners all receive the activity,
                            // this comment and the value 1.
                            layoutBind.tagText.setOnClickListener(new ClickDispatcher(detailActivity, commentModel, 1));
                            ((HtmlTextView) layoutBind.decorView).setOnClickListener(new ActionClickListener2(detailActivity, commentModel, 1));
                            // Tapping the "more replies" row passes the view holder as well, so
                            // its handler can reach this row's position and model.
                            moreRepliesLayout.setOnClickListener(new ActionClickListener(detailActivity, commentModel, brvClickEvent, 0));
                            // Nested scrolling is turned off so the reply list does not compete
                            // with the outer list when scrolling.
                            repliesList.setNestedScrollingEnabled(false);
                            RecyclerUtilsKt.linear(repliesList);
                            BindingAdapter brvSetup = RecyclerUtilsKt.setup(repliesList, new PostDetailSetup(detailActivity, commentModel));
                            // Only the first two replies are previewed
                            Collection postReplylist = commentModel.getPostReplylist();
                            // For example, five replies become subList(0, 2) and show two, while a
                            // list of two or fewer, an empty list or null is passed through
                            // unchanged.
                            brvSetup.setModels(postReplylist != null && !postReplylist.isEmpty()
                                    && commentModel.getPostReplylist().size() > 2
                                    ? commentModel.getPostReplylist().subList(0, 2)
                                    : commentModel.getPostReplylist());
                            Collection postReplylist2 = commentModel.getPostReplylist();
                            // The replies block is hidden when the reply list is null or empty,
                            // even if the reply count is non-zero.
                            repliesLayout.setVisibility(postReplylist2 != null && !postReplylist2.isEmpty() ? 0 : 8);
                            // The reply count comes from the model, not from the list size, so the
                            // "view all" row depends only on that count.
                            moreRepliesLayout.setVisibility(commentModel.getReplyCount() > 2 ? 0 : 8);
                            // The text means "view all N replies", where N is the reply count
                            // minus the two previewed. For example, a count of 5 gives 3. When the
                            // count is 2 or less, the row is hidden anyway.
                            moreRepliesText.setText("查看全部" + (commentModel.getReplyCount() - 2) + "条回复");
                            return Unit.INSTANCE;
                        }
                        missingId = 2131231600;
                    } else {
                        missingId = 2131231455;
                    }
                } else {
                    missingId = 2131231219;
                }
            } else {
                missingId = 2131231210;
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
