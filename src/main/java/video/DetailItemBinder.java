/*
 * Binds each row of the video detail list by its view type. There are three kinds of row: a
 * progress ring filled from a Number, a chapter header filled from a ResourcesDetail, and a
 * section row filled from a Section whose videos are inflated as child views. Each branch looks up
 * its required child views in a fixed order and throws NullPointerException naming the first one
 * absent. The owning VideoDetailActivity supplies the video count from its intent and serves as
 * the context for inflating sub-video rows. Any other view type binds nothing.
 */
package video;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import app.click.DateFormatHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ResourcesDetail;
import com.prinelio.teaching.model.Section;
import com.prinelio.teaching.model.Video;
import com.prinelio.teaching.ui.course.clazz.progress.video.VideoDetailActivity;

import java.text.DecimalFormat;

/**
 * 视频详情列表的条目绑定
 */
public final class DetailItemBinder extends Lambda implements Function1 {
    /**
     * The activity this binder serves, read for its intent extra and used as the inflation
     * context.
     */
    public final VideoDetailActivity this$0;

    @Override
    public Object invoke(Object obj) {
        com.drake.brv.BindingAdapter.BindingViewHolder brvClickEvent = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");


        // The view type is the layout ID returned by the functions registered in VideoDetailSetup,
        // so each case handles exactly one layout.
        switch (brvClickEvent.getItemViewType()) {
            case R.layout.item_video_progess:{
                /*进度*/
                View itemView = brvClickEvent.itemView;
                // missingId always holds the ID being looked up, so the exception names the first
                // absent view; if cpvVideo is found but tvVideoCount is not, the message names
                // tvVideoCount.
                int missingId = R.id.cpvVideo;
                CircleProgressView circleCourseVideo = (CircleProgressView) ViewBindings.findChildViewById(itemView, R.id.cpvVideo);
                if (circleCourseVideo != null) {
                    missingId = R.id.tvVideoCount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvVideoCount);
                    if (textView != null) {
                        LinearLayout root = (LinearLayout) itemView;
                        // The ring gets the exact value while the label truncates it, so 42.7
                        // shows as "42%".
                        double d3 = ((Number) brvClickEvent.getModel()).doubleValue();
                        circleCourseVideo.setValue((float) d3);
                        circleCourseVideo.setText((int) d3 + "%");
                        String stringExtra = this.this$0.getIntent().getStringExtra("KEY_VIDEO_COUNT");
                        // A missing extra shows as empty text rather than passing null to setText.
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        textView.setText(stringExtra);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // getResourceName returns the full resource name, so the message identifies the
                // view even though only an int ID was tracked.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case R.layout.item_video_section: {
                /*列表*/
                final ResourcesDetail resourcesDetail = (ResourcesDetail) brvClickEvent.getModel();
                View itemView = brvClickEvent.itemView;
                int missingId = R.id.ivArrow;
                AppCompatImageView imgShowDetail = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivArrow);
                if (imgShowDetail != null) {
                    missingId = R.id.rlTitle;
                    // rlTitle is only checked for presence here; clicks on it are wired in
                    // VideoDetailSetup.
                    if ((RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.rlTitle) != null) {
                        missingId = R.id.tvSectionTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvSectionTitle);
                        if (textView2 != null) {
                            LinearLayout root = (LinearLayout) itemView;
                            textView2.getPaint().setFakeBoldText(true);
                            textView2.setText(resourcesDetail.getChapterTitle());

                            // The arrow reflects the item's expansion flag: up when expanded, down
                            // when collapsed.
                            imgShowDetail.setImageResource(resourcesDetail.getItemExpand() ? R.mipmap.ic_up_grey : R.mipmap.ic_down_grey);
                            AppLog.INSTANCE.log("大位置是什么： " + brvClickEvent.getModelPosition());

                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case R.layout.item_video_section_child: {
                /*子章节列表*/
                final Section section = (Section) brvClickEvent.getModel();
                View itemView = brvClickEvent.itemView;
                int missingId = R.id.line;
                View view = ViewBindings.findChildViewById(itemView, R.id.line);
                if (view != null) {
                    missingId = R.id.llVideo;
                    LinearLayout sectionVideo = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llVideo);
                    if (sectionVideo != null) {
                        missingId = R.id.tvSectionItemTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvSectionItemTitle);
                        if (textView3 != null) {
                            LinearLayout root = (LinearLayout) itemView;
                            textView3.getPaint().setFakeBoldText(true);
                            textView3.setText(section.getSectionTitle());
                            // 8 and 0 are View.GONE and View.VISIBLE: the line is removed from
                            // layout for the first section and shown for every other.
                            int i = 8;
                            if (!section.isFirst()) {
                                i = 0;
                            }
                            view.setVisibility(i);
                            // Row views are recycled, so children left from a previously bound
                            // section must be cleared before this section's videos are added.
                            sectionVideo.removeAllViews();
                            final VideoDetailActivity videoDetailActivity2 = this.this$0;
                            int i2 = 0;
                            for (Object obj2 : section.getVideoList()) {
                                int i3 = i2 + 1;
                                // Guards the running index against int overflow; the index itself
                                // is not used to build the child rows.
                                if (i2 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                final Video video = (Video) obj2;
                                // Inflated without attaching so the child lookups can run first;
                                // it is added to sectionVideo only once all three are found.
                                View subVideoView = LayoutInflater.from(videoDetailActivity2).inflate(R.layout.item_sub_video, sectionVideo, false);
                                int missingSubId = R.id.sub_video_icon;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(subVideoView, R.id.sub_video_icon) != null) {
                                    missingSubId = R.id.sub_video_title;
                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(subVideoView, R.id.sub_video_title);
                                    if (textView4 != null) {
                                        missingSubId = R.id.sub_video_duration;
                                        final TextView textView5 = (TextView) ViewBindings.findChildViewById(subVideoView, R.id.sub_video_duration);
                                        if (textView5 != null) {
                                            sectionVideo.addView((ConstraintLayout) subVideoView);
                                            textView4.setText(video.getTitle());

                                            final DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                            // totalTime is split by 60 into two zero-padded
                                            // fields; 125 gives "02:05" and 3725 gives "62:05",
                                            // since no hour field is produced.
                                            int totalTime = video.getTotalTime();
                                            int i4 = totalTime / 60;
                                            int i5 = totalTime % 60;
                                            DecimalFormat decimalFormat = new DecimalFormat("00");
                                            textView5.setText(decimalFormat.format(Integer.valueOf(i4)) + ':' + decimalFormat.format(Integer.valueOf(i5)));
                                            i2 = i3;
                                            continue;
                                        }
                                    }
                                }
                                // A sub-video layout missing one of its views aborts the whole row
                                // bind, naming that view's ID.
                                String subResourceName = subVideoView.getResources().getResourceName(missingSubId);
                                throw new NullPointerException("Missing required view with ID: ".concat(subResourceName));
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Types without a case fall through untouched.
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DetailItemBinder(VideoDetailActivity activity) {
        // Arity 1: the adapter calls this with the view holder as its single argument.
        super(1);
        this.this$0 = activity;
    }
}
