/*
 * One click listener shared by three kinds of list row, with kind choosing the behaviour and
 * target, owner and data holding that row's objects. Kind 0 opens the detail screen of a notice
 * row. Kind 1 records a choice in the question pop-up. Any other kind handles a forum message row
 * by dispatching a read request, loading its comments or opening its post. The three objects are
 * cast per kind, so passing them in the wrong order throws ClassCastException at click time.
 */
package app.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.SwipeItemBinding;
import app.click.UserHelper;
import app.message.MessageListFragment;
import app.message.MessageRequest;
import app.util.IntentsKt;

import base.BaseViewModel;

import com.drake.brv.BindingAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.aitsuki.swipe.SwipeLayout;
import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.model.NoticeModel;
import com.prinelio.teaching.model.UserModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.notice.NoticeDetailActivity;
import com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow;

import java.util.Arrays;

public final class NoticeActionListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object owner;
    public final Object target;

    /**
     * Argument order is target, owner, data; NoticeViewBinder passes the row binding, the fragment
     * and the NoticeModel with kind 0.
     */
    public NoticeActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.owner = obj2;
        this.data = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                SwipeItemBinding swipeItemBinding = (SwipeItemBinding) this.target;
                Fragment courseNoticeFragment = (CourseNoticeFragment) this.owner;
                NoticeModel noticeModel = (NoticeModel) this.data;
                Intrinsics.checkNotNullParameter(swipeItemBinding, "$itemBind");
                Intrinsics.checkNotNullParameter(courseNoticeFragment, "this$0");
                Intrinsics.checkNotNullParameter(noticeModel, "$model");
                SwipeLayout swipeLayout = swipeItemBinding.swipeLayout;
                // While the right menu is open, the click does nothing.
                boolean z2 = swipeLayout.isRightMenuOpened();
                if (z2) {
                    return;
                }
                // The fragment's activity must be a ClassDetailActivity, because the course id is
                // read from its teaching course model.
                Context m0 = courseNoticeFragment.requireActivity();
                String id = noticeModel.getId();
                String courseId = ((ClassDetailActivity) courseNoticeFragment.requireActivity()).getTeachingCourseModel().getCourseId();
                Intrinsics.checkNotNullParameter(id, "noticeId");
                Intrinsics.checkNotNullParameter(courseId, "courseId");
                // The notice id and course id travel as intent extras under the keys noticeId and
                // courseId.
                Pair[] pairArr = {new Pair<>("noticeId", id), new Pair<>("courseId", courseId)};
                Intent intent = new Intent(m0, NoticeDetailActivity.class);
                IntentsKt.putPairExtras(intent, Arrays.copyOf(pairArr, 2));
                m0.startActivity(intent);
                return;
            case 1:
                SelectQuestionPopWindow selectQuestionPopWindow = (SelectQuestionPopWindow) this.target;
                BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) this.owner;
                BindingAdapter brvSetup = (BindingAdapter) this.data;
                Intrinsics.checkNotNullParameter(selectQuestionPopWindow, "this$0");
                Intrinsics.checkNotNullParameter(brvClickEvent, "$this_onBind");
                Intrinsics.checkNotNullParameter(brvSetup, "$this_setup");
                // The position is stored before the callback runs, so a callback reading
                // selectedIndex already sees the new value; notifyDataSetChanged then redraws the
                // rows before the window closes.
                selectQuestionPopWindow.selectedIndex = brvClickEvent.getLayoutPosition();
                Function1<? super Integer, Unit> selectionCallback = selectQuestionPopWindow.selectListener;
                if (selectionCallback != null) {
                    selectionCallback.invoke(Integer.valueOf(brvClickEvent.getLayoutPosition()));
                }
                brvSetup.notifyDataSetChanged();
                selectQuestionPopWindow.dismiss();
                return;
            default:
                BBSMessageModel bBSMessageModel = (BBSMessageModel) this.target;
                MessageListFragment messageListFragment = (MessageListFragment) this.owner;
                BindingAdapter.BindingViewHolder brvClickEvent2 = (BindingAdapter.BindingViewHolder) this.data;
                int i3 = MessageListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bBSMessageModel, "$model");
                Intrinsics.checkNotNullParameter(messageListFragment, "this$0");
                Intrinsics.checkNotNullParameter(brvClickEvent2, "$this_bindBBSMessage");
                // A message whose delFlag is "1" ignores clicks.
                boolean b = Intrinsics.areEqual(bBSMessageModel.getDelFlag(), "1");
                if (b) {
                    return;
                }
                // For an unread message ("0") this click only dispatches BBSMessageReadAndReply
                // with the row position, message id, current user id (null when there is no user)
                // and learning code, then stops; the comment or post branch runs only on a click
                // where isRead is not "0".
                if (Intrinsics.areEqual(bBSMessageModel.isRead(), "0")) {
                    BaseViewModel viewModel = messageListFragment.getViewModel();
                    int position = brvClickEvent2.getModelPosition();
                    String id2 = bBSMessageModel.getId();
                    UserModel value = UserHelper.INSTANCE.getCurrentUser();
                    String id3 = value == null ? null : value.getId();
                    String learningCode = bBSMessageModel.getLearningCode();
                    viewModel.dispatchIntent(new MessageRequest.BBSMessageReadAndReply(position, id2, 1, null, id3, learningCode));
                    return;
                }
                String messageCommentId = bBSMessageModel.getMessageCommentId();
                // z stays true only for a non-null, non-empty comment id, which selects the
                // comment list request; otherwise the post detail screen opens with the topic id,
                // row position and learning code.
                if (messageCommentId == null || messageCommentId.length() <= 0) {
                    z = false;
                }
                if (!z) {
                    PostDetailActivity.start(messageListFragment.requireContext(), bBSMessageModel.getTopicId(), brvClickEvent2.getModelPosition(), bBSMessageModel.getLearningCode());
                    return;
                } else {
                    messageListFragment.getViewModel().dispatchIntent(new MessageRequest.CommentList(brvClickEvent2.getModelPosition(), bBSMessageModel.getTopicId(), bBSMessageModel.getMessageCommentId(), bBSMessageModel.getLearningCode()));
                    return;
                }
        }
    }
}
