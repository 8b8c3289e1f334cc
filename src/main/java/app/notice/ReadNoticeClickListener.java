package app.notice;

import android.view.View;

import base.BaseViewModel;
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
    BaseViewModel viewModel = noticeDetailActivity.provideViewModel();
    // Both ids are read from the launching intent on every click, so the activity has to be
    // started with "noticeId" and "courseId" extras.
    String noticeId = noticeDetailActivity.getIntent().getStringExtra("noticeId");
    b6.j_2.d(noticeId);
    String courseId = noticeDetailActivity.getIntent().getStringExtra("courseId");
    b6.j_2.d(courseId);
    // The flag fixed at construction goes into SetTop unchanged, so each flag value needs its own
    // listener.
    viewModel.dispatchIntent(
        new NoticeIntent.SetTop(noticeId,
            courseId,
            markRead));
  }

}
