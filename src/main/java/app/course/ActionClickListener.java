/*
 * Routes clicks from many screens through one View.OnClickListener. actionId picks a branch in
 * onClick, and target is cast to the screen, fragment or dialog that branch works on, so each
 * instance needs a matching pair. Branches change views directly, dismiss dialogs, open another
 * activity, or check input and pass the result to the screen's view model through dispatchIntent.
 * Action 12 is reached through the last else of the chain. Any id that no branch matches runs the
 * EditPhoneActivity branch.
 */
package app.course;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bbs.BbsAction;
import app.bbs.HideAnimatorListener;
import app.bbs.PostAction;
import app.bbs.SearchHistoryFragment;
import app.bbs.UploadImageDataMapper;
import app.binding.DatePickerStyle;
import app.binding.TopicItemBinding;
import app.click.AppContextHolder;
import app.click.StringCompat;
import app.homework.HomeworkFilterType;
import app.homework.HomeworkListFragment;
import app.homework.review.ConfirmDialogAction;
import app.login.BindPhoneIntent;
import app.network.Services;
import app.question.publish.PublishQuestionFragment;
import app.recycler.ViewActionRunnable;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.model.QuestionBankModel;
import com.prinelio.teaching.model.StudentHomeworkModel;
import com.prinelio.teaching.model.UserModel;
import com.prinelio.teaching.model.request.CommentParam;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.add.AddCourseActivity;
import com.prinelio.teaching.ui.course.bbs.CommentActivity;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;
import com.prinelio.teaching.ui.course.homework.random.RandomQuestionActivity;
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;
import com.prinelio.teaching.ui.dialog.PublishPopWindow;
import com.prinelio.teaching.ui.dialog.ScoreDescriptionDialog;
import com.prinelio.teaching.ui.dialog.SelectQuestionPopWindow;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;
import com.prinelio.teaching.ui.login.BindPhoneActivity;
import com.prinelio.teaching.ui.login.LoginActivity;
import com.prinelio.teaching.ui.mine.info.PersonalInfoActivity;
import com.prinelio.teaching.ui.mine.phone.EditPhoneActivity;
import com.nex3z.flowlayout.FlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import logging.AppLog;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 17 have their own branch, and any other value runs
     * the EditPhoneActivity branch.
     */
    public final int actionId;
    /**
     * The object the selected branch casts and acts on; a target of another type makes that cast
     * throw ClassCastException. Only branch 12 tolerates null, and the others fail on
     * checkNotNullParameter.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageRefreshLayout pageRefreshLayout;
        int i2 = this.actionId;
        // A per-call flag that starts true and is cleared when a branch's check fails. It means
        // empty content in branch 3, not yet collected in branch 4, every question checked in
        // branch 7, and an 11-character phone in branch 15.
        boolean z = true;
        if (i2 == 0) {
            ClassDetailActivity classDetailActivity = (ClassDetailActivity) this.target;
            int i3 = ClassDetailActivity.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(classDetailActivity, "this$0");
            // Shows the publish popup anchored to the header icon view.
            classDetailActivity.getPublishWindow().showPopupWindow(classDetailActivity.getBind().iconView);
        } else if (i2 == 1) {
            AddCourseActivity addCourseActivity = (AddCourseActivity) this.target;
            int i4 = AddCourseActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(addCourseActivity, "this$0");
            addCourseActivity.selectCoverImage();
        } else if (i2 == 2) {
            SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
            Intrinsics.checkNotNullParameter(searchHistoryFragment, "this$0");
            // Clears the saved search history for this fragment's keyword, then empties the chip
            // layout and hides the history block so the screen matches the cleared store.
            Services.Preferences preferences = Services.Preferences.INSTANCE;
            String str2 = searchHistoryFragment.keyword;
            Intrinsics.checkNotNullParameter(str2, "key");
            // An empty stored value is no history.
            preferences.putString(str2, "");
            TopicItemBinding topicItemBinding = searchHistoryFragment.binding;
            Intrinsics.checkNotNull(topicItemBinding);
            ((FlowLayout) topicItemBinding.iconView).removeAllViews();
            TopicItemBinding topicItemBinding2 = searchHistoryFragment.binding;
            Intrinsics.checkNotNull(topicItemBinding2);
            LinearLayout linearLayout = (LinearLayout) topicItemBinding2.contentText;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bind!!.llHistory");
            // 8 is View.GONE, so the block also stops taking layout space.
            linearLayout.setVisibility(8);
        } else if (i2 == 3) {
            CommentActivity commentActivity = (CommentActivity) this.target;
            int i6 = CommentActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(commentActivity, "this$0");
            // Joins the typed text with the mapped uploaded images through
            // StringCompat.buildContent. If the result is empty, a toast is shown and nothing is
            // sent.
            String str = String.valueOf(commentActivity.getBinding().etPostContent.getText());
            Object collect = commentActivity.uploadImages.stream().map(UploadImageDataMapper.INSTANCE).collect(java.util.stream.Collectors.toList());
            Intrinsics.checkNotNullExpressionValue(collect, "pictureList.stream().map…lect(Collectors.toList())");
            String a2 = StringCompat.buildContent(str, (List) collect);
            if (a2.length() != 0) {
                z = false;
            }
            if (z) {
                app.click.ShowToastKt.showToast("请输入内容或选择图片");
            } else {
                BaseViewModel provideViewModel = commentActivity.getViewModel();
                // The post id comes from the "id" intent extra, which must be present or
                // checkNotNull throws. The comment action also carries the current
                // learningCodeValue.
                String stringExtra = commentActivity.getIntent().getStringExtra("id");
                Intrinsics.checkNotNull(stringExtra);
                provideViewModel.dispatchIntent(new PostAction.CommentAction(new CommentParam(stringExtra, "", "", a2, 1, 15), (String) commentActivity.learningCodeValue.getValue()));
            }
        } else if (i2 == 4) {
            PostDetailActivity postDetailActivity = (PostDetailActivity) this.target;
            int i7 = PostDetailActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(postDetailActivity, "this$0");
            BBSModel bBSModel = postDetailActivity.post;
            // A null post means there is nothing to act on, so the click is ignored.
            if (bBSModel != null) {
                if (bBSModel.isCollectFlag() != 0) {
                    z = false;
                }
                // When the collect flag is 0, the hint view is made visible and animated 280
                // pixels upward over 900 ms, and ViewActionRunnable is posted 200 ms later. Any
                // other flag value dispatches CollectOrCancelBbs with the post id at once.
                if (z) {
                    postDetailActivity.getBinding().header1.tvCollectAnim.setVisibility(0);
                    ViewPropertyAnimator animate = postDetailActivity.getBinding().header1.tvCollectAnim.animate();
                    animate.setInterpolator(new AccelerateDecelerateInterpolator());
                    animate.setDuration(900L);
                    animate.translationY(-280.0f);
                    animate.setListener(new HideAnimatorListener(postDetailActivity));
                    postDetailActivity.getBinding().header1.tvCollectAnim.postDelayed(new ViewActionRunnable(postDetailActivity, 2), 200L);
                } else {
                    BaseViewModel l = postDetailActivity.getViewModel();
                    BBSModel bBSModel2 = postDetailActivity.post;
                    Intrinsics.checkNotNull(bBSModel2);
                    l.dispatchIntent(new BbsAction.CollectOrCancelBbs(bBSModel2.getId()));
                }
            }
        } else if (i2 == 5) {
            ReplyListActivity replyListActivity = (ReplyListActivity) this.target;
            int i8 = ReplyListActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(replyListActivity, "this$0");
            // Reads commentModel three times and throws UninitializedPropertyAccessException at
            // whichever read finds it null. When it is set, the reply popup gets a title made of a
            // fixed prefix plus the author name, the comment id, and the author as reply target.
            CommentModel commentModel = replyListActivity.commentModel;
            if (commentModel != null) {
                String m = Intrinsics.stringPlus("回复：", commentModel.getCreateByName());
                CommentModel commentModel2 = replyListActivity.commentModel;
                if (commentModel2 != null) {
                    String id = commentModel2.getId();
                    CommentModel commentModel3 = replyListActivity.commentModel;
                    if (commentModel3 != null) {
                        replyListActivity.showReplyPopup(m, id, commentModel3.getCreateBy());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("commentModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commentModel");
            throw null;
        } else if (i2 == 6) {
            HomeworkListFragment homeworkListFragment = (HomeworkListFragment) this.target;
            int i9 = HomeworkListFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(homeworkListFragment, "this$0");
            // Clicking the filter that is already selected does nothing, so no reload starts.
            if (!view.isSelected()) {
                // filterViews must be initialised or this throws. Every entry is cast to TextView
                // so it can be unbolded.
                Iterable iterable = homeworkListFragment.filterViews;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        View filterView = (View) it.next();
                        filterView.setSelected(false);
                        ((TextView) filterView).setTypeface(null, android.graphics.Typeface.NORMAL);
                    }
                    view.setSelected(true);
                    // Maps the clicked id to a filter type. An id that matches none of the three
                    // leaves filterType as it was, and the loading call below still runs.
                    int id2 = view.getId();
                    if (id2 == 2131231599) {
                        homeworkListFragment.filterType = HomeworkFilterType.ALL;
                    } else if (id2 != 2131231669) {
                        if (id2 == 2131231679) {
                            homeworkListFragment.filterType = HomeworkFilterType.QB;
                        }
                    } else {
                        homeworkListFragment.filterType = HomeworkFilterType.OTHER;
                    }
                    AppLog.INSTANCE.log(Intrinsics.stringPlus("选择的作业类型 ", homeworkListFragment.filterType.getValue()));
                    ((TextView) view).setTypeface(null, android.graphics.Typeface.BOLD);
                    DatePickerStyle datePickerStyle = homeworkListFragment.binding;
                    // showLoading runs only when both the binding and its refresh layout exist.
                    if (!(datePickerStyle == null || (pageRefreshLayout = (PageRefreshLayout) datePickerStyle.headerStyle) == null)) {
                        pageRefreshLayout.showLoading();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("filterViews");
                    throw null;
                }
            }
        } else if (i2 == 7) {
            PublishQuestionFragment publishQuestionFragment = (PublishQuestionFragment) this.target;
            int i10 = PublishQuestionFragment.NO_FLAGS;
            Intrinsics.checkNotNullParameter(publishQuestionFragment, "this$0");
            // Select-all toggle: z stays true only when every question is already checked. With 3
            // questions of which 2 are checked, z becomes false and all 3 become checked. With all
            // 3 checked, all become unchecked. An empty list leaves z true and changes nothing but
            // the label.
            Iterator<QuestionBankModel> it2 = publishQuestionFragment.getQuestions().iterator();
            while (it2.hasNext()) {
                if (!it2.next().isChecked()) {
                    z = false;
                }
            }
            Iterator<QuestionBankModel> it3 = publishQuestionFragment.getQuestions().iterator();
            while (it3.hasNext()) {
                it3.next().isChecked(!z);
            }
            // Receives the state from before the toggle, so true means every check was just
            // cleared.
            publishQuestionFragment.updateSelectAllLabel(z);
            app.binding.LayoutPublishQuestionFragmentBinding questionListBinding = publishQuestionFragment.bind;
            if (questionListBinding != null) {
                RecyclerView recyclerView = questionListBinding.rv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
                // Refreshes the whole list because every row's check state may have changed. bind
                // must be set, or the branch throws instead.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
                publishQuestionFragment.updateSelectionUi();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        } else if (i2 == 8) {
            RandomQuestionActivity randomQuestionActivity = (RandomQuestionActivity) this.target;
            int i11 = RandomQuestionActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(randomQuestionActivity, "this$0");
            AppLog.INSTANCE.log("点击弹窗");
            // Shows the bottom dialog held in the activity's adapter field, if one is set.
            com.kongzue.dialogx.dialogs.BottomDialog bottomSheetDialog = randomQuestionActivity.adapter;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
            }
        } else if (i2 == 9) {
            TeacherRatingActivity teacherRatingActivity = (TeacherRatingActivity) this.target;
            int i12 = TeacherRatingActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(teacherRatingActivity, "this$0");
            StudentHomeworkModel.QuestionObj questionObj = teacherRatingActivity.getStudentHomeworkModel().getQuestionObj();
            // A missing question object or list counts as empty, so nothing blocks the confirm
            // dialog.
            List<StudentHomeworkModel.QuestionObj.Question> wendaList = questionObj == null ? null : questionObj.getWendaList();
            if (wendaList == null) {
                wendaList = kotlin.collections.CollectionsKt.emptyList();
            }
            Iterator<StudentHomeworkModel.QuestionObj.Question> it4 = wendaList.iterator();
            while (true) {
                if (it4.hasNext()) {
                    // The first unrated question stops the loop with a toast. The confirm dialog
                    // opens only when the iterator runs out, which an empty list does at once.
                    if (it4.next().getRatingScore() == null) {
                        app.click.ShowToastStringCoroutineKt.showToast("还有未评分的题目");
                        break;
                    }
                } else {
                    YesOrNoDialog yesOrNoDialog = new YesOrNoDialog(teacherRatingActivity);
                    yesOrNoDialog.setMessage("确定批改该作业吗");
                    yesOrNoDialog.setTitleVisible(false);
                    yesOrNoDialog.setCloseVisible(false);
                    // The title and close button are hidden and outside taps don't dismiss, so the
                    // dialog ends only through its own buttons. Confirming runs
                    // ConfirmDialogAction for this dialog and activity.
                    yesOrNoDialog.setOutSideDismiss(false);
                    yesOrNoDialog.onConfirm = new ConfirmDialogAction(yesOrNoDialog, teacherRatingActivity);
                    yesOrNoDialog.showPopupWindow();
                    return;
                }
            }
        } else if (i2 == 10) {
            QtnDetailActivity qtnDetailActivity = (QtnDetailActivity) this.target;
            int i13 = QtnDetailActivity.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(qtnDetailActivity, "this$0");
            // Acts as a toggle. A showing popup is dismissed; otherwise it is synced to the
            // pager's current page and then opened.
            if (!qtnDetailActivity.getPopWindow().isShowing()) {
                SelectQuestionPopWindow popWindow = qtnDetailActivity.getPopWindow();
                popWindow.selectedIndex = qtnDetailActivity.getBinding().viewPager.getCurrentItem();
                // Refreshes the list inside the popup so rows can reflect the new selectedIndex. A
                // list without an adapter is skipped.
                RecyclerView.Adapter adapter = ((RecyclerView) popWindow.getContentView().findViewById(2131231448)).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                qtnDetailActivity.getPopWindow().showPopupWindow(qtnDetailActivity.getBinding().popupAnchor);
                return;
            }
            qtnDetailActivity.getPopWindow().dismiss();
        } else if (i2 == 11) {
            PublishPopWindow publishPopWindow = (PublishPopWindow) this.target;
            int i14 = PublishPopWindow.defaultValue;
            Intrinsics.checkNotNullParameter(publishPopWindow, "this$0");
            // Passes the clicked view's id to the listener, if there is one, and dismisses the
            // popup either way.
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> selectionCallback = publishPopWindow.selectListener;
            if (selectionCallback != null) {
                selectionCallback.invoke(view.getId());
            }
            publishPopWindow.dismiss();
        } else if (i2 != 12) {
            if (i2 == 13) {
                ScoreDescriptionDialog scoreDescriptionDialog = (ScoreDescriptionDialog) this.target;
                int i15 = ScoreDescriptionDialog.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(scoreDescriptionDialog, "this$0");
                scoreDescriptionDialog.dismiss();
            } else if (i2 == 14) {
                YesOrNoDialog yesOrNoDialog2 = (YesOrNoDialog) this.target;
                int i16 = YesOrNoDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(yesOrNoDialog2, "this$0");
                yesOrNoDialog2.dismiss();
            } else if (i2 == 15) {
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) this.target;
                int i17 = BindPhoneActivity.defaultCode;
                Intrinsics.checkNotNullParameter(bindPhoneActivity, "this$0");
                Editable text2 = bindPhoneActivity.getBinding().etPhone.getText();
                CharSequence text3 = bindPhoneActivity.getBinding().etCode.getText();
                // The phone text must be exactly 11 characters, and a null text fails. The code
                // must then be non-empty. Each failure shows its own toast and dispatches nothing.
                if (text2 == null || text2.length() != 11) {
                    z = false;
                }
                if (!z) {
                    app.click.ShowToastStringCoroutineKt.showToast("请输入11位手机号码");
                } else if (text3 == null || text3.length() == 0) {
                    app.click.ShowToastResourceCoroutineKt.showToast(2131689662);
                } else {
                    BaseViewModel l2 = bindPhoneActivity.getViewModel();
                    String obj = text2.toString();
                    String obj2 = text3.toString();
                    // The UserModel in the "userModel" extra must be present, or checkNotNull
                    // throws before dispatch.
                    Parcelable parcelableExtra = bindPhoneActivity.getIntent().getParcelableExtra("userModel");
                    Intrinsics.checkNotNull(parcelableExtra);
                    l2.dispatchIntent(new BindPhoneIntent.BindPhone(obj, obj2, (UserModel) parcelableExtra));
                }
            } else if (i2 == 16) {
                LoginActivity loginActivity = (LoginActivity) this.target;
                int i18 = LoginActivity.defaultCode;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.getBinding().etAccount.setText("");
            } else if (i2 == 17) {
                PersonalInfoActivity personalInfoActivity = (PersonalInfoActivity) this.target;
                int i19 = PersonalInfoActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(personalInfoActivity, "this$0");
                // Opens the phone edit screen on top of the personal info screen.
                personalInfoActivity.startActivity(new Intent(personalInfoActivity, EditPhoneActivity.class));
            } else {
                // Fallback for any actionId that matched no branch above, including values above
                // 17 and negative ones.
                EditPhoneActivity editPhoneActivity = (EditPhoneActivity) this.target;
                Intrinsics.checkNotNullParameter(editPhoneActivity, "this$0");
                editPhoneActivity.getBinding().etPhone.setText("");
            }
        } else {
            CustomDialog confirmDialog = (CustomDialog) this.target;
            // The only branch that allows a null target; with null, the click does nothing.
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        }
    }
}
