/*
 * Fills one notice row when the adapter binds it. It looks up the row's child views by id, fails
 * fast when any is missing, and wraps them in a SwipeItemBinding. It then writes the NoticeModel's
 * title, read count, author, date and pinned state into them. Clicks on the row body go to
 * NoticeActionListener kind 0, which opens the notice, and clicks on the round relative layout go
 * to ActionClickListener2 with kind 4.
 */
package app.notice;

import android.view.View;
import android.widget.TextView;

import app.bbs.ActionClickListener2;
import app.binding.SwipeItemBinding;
import app.click.DateFormatHelper;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.aitsuki.swipe.SwipeLayout;
import net.csdn.roundview.RoundConstraintLayout;
import net.csdn.roundview.RoundRelativeLayout;
import com.prinelio.teaching.model.NoticeModel;
import com.prinelio.teaching.widget.SlideLayout;

import kotlin.jvm.internal.Lambda;

import java.time.LocalDateTime;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

public final class NoticeViewBinder extends Lambda implements Function1 {
    public final CourseNoticeFragment fragment;

    public NoticeViewBinder(CourseNoticeFragment courseNoticeFragment) {
        super(1);
        this.fragment = courseNoticeFragment;
    }

    @Override
    public Object invoke(Object item) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) item;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        View view = brvClickEvent.itemView;
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names exactly that missing view.
        int i = 2131231118;
        RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) ViewBindings.findChildViewById(view, 2131231118);
        if (roundConstraintLayout != null) {
            i = 2131231441;
            RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) ViewBindings.findChildViewById(view, 2131231441);
            if (roundRelativeLayout != null) {
                i = 2131231533;
                SwipeLayout swipeLayout = (SwipeLayout) ViewBindings.findChildViewById(view, 2131231533);
                if (swipeLayout != null) {
                    i = 2131231608;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231608);
                    if (textView != null) {
                        i = 2131231624;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231624);
                        if (textView2 != null) {
                            i = 2131231625;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231625);
                            if (textView3 != null) {
                                i = 2131231626;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231626);
                                if (textView4 != null) {
                                    i = 2131231637;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231637);
                                    if (textView5 != null) {
                                        i = 2131231638;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231638);
                                        if (textView6 != null) {
                                            i = 2131231708;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131231708);
                                            if (textView7 != null) {
                                                i = 2131231727;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                                                if (textView8 != null) {
                                                    // The root view must be a SlideLayout, otherwise
                                                    // this cast throws ClassCastException.
                                                    SwipeItemBinding swipeItemBinding = new SwipeItemBinding((SlideLayout) view, roundConstraintLayout, roundRelativeLayout, swipeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                    NoticeModel noticeModel = (NoticeModel) brvClickEvent.getModel();
                                                    CourseNoticeFragment courseNoticeFragment = this.fragment;
                                                    roundConstraintLayout.setOnClickListener(new NoticeActionListener(swipeItemBinding, courseNoticeFragment, noticeModel, 0));
                                                    // Read counts above 999 are capped for display: 1000
                                                    // shows "999+", while 999 shows "999".
                                                    String valueOf = noticeModel.getReadedCount() > 999 ? "999+" : String.valueOf(noticeModel.getReadedCount());
                                                    textView8.setText(noticeModel.getTitle());
                                                    textView2.setText(valueOf);
                                                    textView5.setText(noticeModel.getCreateByName());
                                                    String createDate = noticeModel.getCreateDate();
                                                    DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                                    // createDate must match the ISO formatter; text that
                                                    // does not parse makes LocalDateTime.parse throw
                                                    // DateTimeParseException, which fails the bind.
                                                    LocalDateTime parse = LocalDateTime.parse(createDate, DateFormatHelper.isoDateTimeFormatter);
                                                    textView4.setText(DateFormatHelper.dateFormatter.format(parse));
                                                    // 0 is View.VISIBLE and 8 is View.GONE, so the
                                                    // top-notice label only takes space for pinned
                                                    // notices.
                                                    textView.setVisibility(noticeModel.isTopNotice() ? 0 : 8);
                                                    textView8.getPaint().setFakeBoldText(true);
                                                    int stringRes;
                                                    // Rows are recycled, so each branch sets the
                                                    // background, the label colour and the label string,
                                                    // leaving nothing from a previously bound notice.
                                                    if (!noticeModel.isTopNotice()) {
                                                        roundRelativeLayout.setBackgroundResource(2131034598);
                                                        textView7.setTextColor(this.fragment.getResources().getColor(2131034814));
                                                        stringRes = 2131689552;
                                                    } else {
                                                        roundRelativeLayout.setBackgroundResource(2131034760);
                                                        textView7.setTextColor(this.fragment.getResources().getColor(2131034598));
                                                        stringRes = 2131689572;
                                                    }
                                                    textView7.setText(stringRes);
                                                    roundRelativeLayout.setOnClickListener(new ActionClickListener2(this.fragment, noticeModel, 4));
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
