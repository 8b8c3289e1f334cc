/*
 * Click handler for the notice detail screen that sends an AtTop intent to the activity's view
 * model, carrying the notice and course IDs from the launching intent and the flag fixed at
 * construction.
 */
package app.notice;

import android.view.View;

import base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.prinelio.teaching.ui.course.notice.NoticeDetailActivity;

public final class ReadNoticeClickListener implements View.OnClickListener {

  public final NoticeDetailActivity activity;
  public final boolean markRead;

  public ReadNoticeClickListener(NoticeDetailActivity noticeDetailActivity, boolean markRead) {
    activity = noticeDetailActivity;
    this.markRead = markRead;
  }

  @Override
  public final void onClick(View view) {
    NoticeDetailActivity noticeDetailActivity = activity;
    boolean markRead = this.markRead;
    int noId = NoticeDetailActivity.NO_ID;
    BaseViewModel viewModel = noticeDetailActivity.getViewModel();
    // Both extras are read on each click, not at construction; if either is absent, checkNotNull
    // throws a NullPointerException and nothing is dispatched.
    String noticeId = noticeDetailActivity.getIntent().getStringExtra("noticeId");
    Intrinsics.checkNotNull(noticeId);
    String courseId = noticeDetailActivity.getIntent().getStringExtra("courseId");
    Intrinsics.checkNotNull(courseId);
    // The flag fixed at construction goes into AtTop unchanged, so each flag value needs its own
    // listener.
    viewModel.dispatchIntent(
        new NoticeIntent.AtTop(noticeId,
            courseId,
            markRead));
  }

}
