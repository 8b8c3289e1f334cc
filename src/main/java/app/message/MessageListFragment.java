/*
 * Shows one tab of the message list, chosen by the index argument, in a pull-to-refresh list, and
 * turns each MessageViewState from the view model into list updates or screen launches. Load
 * states replace or append rows, while click states first mark the tapped row read and then either
 * open a screen or send a further request back through dispatchIntent. Rows are looked up by
 * adapter position, so click and reply states rely on that position still matching the row. A
 * comment refresh event from the event bus and a ReplySuccess state both mark a BBS row replied in
 * place.
 */
package app.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.model.QtnModel;
import com.prinelio.teaching.model.SystemMessageModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.prinelio.teaching.ui.course.questionnaire.QtnDetailActivity;

import base.BaseFragment;
import bus.EventBus;
import app.binding.RefreshListBinding;
import app.util.DimensKt;
import event.Event;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.click.AppContextHolder;
import app.toast.ToastUtils;

public final class MessageListFragment extends BaseFragment<MessageViewState, MessageRequest> {

    /**
     * Assigned in onCreateView; every later method reads binding.list and binding.refreshLayout,
     * so none of them may run before the view is created.
     */
    public RefreshListBinding binding;

    public static final int DEFAULT_INDEX = 0;
    public static final java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}]");
    /**
     * Read from the "index" argument in onViewCreated, and 0 when there are no arguments; the
     * comment refresh handler acts only when it is 1 and then treats rows as BBSMessageModel.
     */
    public int index;

    /**
     * Built on the first getViewModel call and scoped to this fragment through
     * ViewModelProvider(this), so the same view model comes back across configuration changes
     * while the fragment lives.
     */
    public final Lazy viewModelLazy;

    public MessageListFragment() {
        super();
        viewModelLazy = LazyKt.lazy(
                () -> new ViewModelProvider(this).get(MessageViewModel.class)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = RefreshListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        index = arguments == null ? 0 : arguments.getInt("index");

        // The immediate main dispatcher runs handlers at once when an event is already on the main
        // thread, instead of posting them again.
        MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
        // Comment refresh events reach this fragment only while it is at least STARTED, on the main
        // thread. A reply posted from the post screen marks that BBS row replied.
        EventBus.INSTANCE.<Event.EventCommentsRefresh>observeEvent(
                        getViewLifecycleOwner(),
                        Event.EventCommentsRefresh.class.getName(),
                        Lifecycle.State.STARTED,
                        immediate,
                        false,
                        event -> {
                            Event.EventCommentsRefresh eventCommentsRefresh = (Event.EventCommentsRefresh) event;
                            Integer position = eventCommentsRefresh.getPosition();
                            BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(binding.list);
                            // A null position is skipped, and so is one left from a list that has
                            // since shrunk: with 5 rows, position 5 fails position < 5 and nothing
                            // changes.
                            if (index == 1 && position != null && position >= 0 && position < adapter.getItemCount()) {
                                ((BBSMessageModel) adapter.getModel(position)).setReply("1");
                                adapter.notifyItemChanged(position);
                            }
                            return Unit.INSTANCE;
                        }
                );
        // Only the top padding is set, to 15dp; left, right and bottom keep their layout values.
        binding.list.setPadding(
                binding.list.getPaddingLeft(),
                DimensKt.dp(15),
                binding.list.getPaddingRight(),
                binding.list.getPaddingBottom()
        );
        RecyclerView rv = binding.list;
        RecyclerUtilsKt.linear(rv);
        RecyclerUtilsKt.divider(rv, R.drawable.divider);
        RecyclerUtilsKt.setup(rv, new MessageListSetup(this));
        // The refresh layout finds its list by this id.
        binding.refreshLayout.setRecyclerViewId(R.id.rv);
        binding.refreshLayout.onRefresh(new RefreshListener(this));
        binding.refreshLayout.onLoadMore(new LoadMoreListener(this));
        // Loading more waits for a pull gesture rather than starting when the list reaches its
        // end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // The loading state stays until render swaps it for content, the empty view or the error
        // view.
        binding.refreshLayout.showLoading();
    }

    @Override
    public MessageViewModel getViewModel() {
        // The Lazy is untyped here, so its value is cast.
        return (MessageViewModel) viewModelLazy.getValue();
    }

    @Override
    public void render(MessageViewState viewState) {
        final MessageViewState msgState = (MessageViewState) viewState;

        if (msgState instanceof MessageViewState.LoadError) {
            binding.refreshLayout.showError();
        } else if (msgState instanceof MessageViewState.Loaded) {
            MessageViewState.Loaded action = (MessageViewState.Loaded) msgState;

            // A refresh replaces all rows, or shows the empty view when none came back; otherwise
            // the rows are appended.
            if (action.refresh) {
                if (action.refresh && action.models.isEmpty()) {
                    binding.refreshLayout.showEmpty();
                    return;
                } else {
                    RecyclerView rv = binding.list;
                    RecyclerUtilsKt.setModels(rv, action.models);
                    // Clears a no-more-data mark left by an earlier load, so the fresh list can
                    // load more again.
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                RecyclerView rv = binding.list;
                RecyclerUtilsKt.addModels(rv, action.models);
            }

            // Called without an argument, unlike the paged branch below, which passes whether more
            // pages remain.
            binding.refreshLayout.showContent();
        } else if (msgState instanceof MessageViewState.PageLoaded) {
            MessageViewState.PageLoaded action = (MessageViewState.PageLoaded) msgState;

            if (action.refresh) {
                if (action.models.isEmpty()) {
                    binding.refreshLayout.showEmpty();
                    return;
                } else {
                    RecyclerView rv = binding.list;
                    RecyclerUtilsKt.setModels(rv, action.models);
                }
            } else {
                RecyclerView rv = binding.list;
                RecyclerUtilsKt.addModels(rv, action.models);
            }

            // Passes hasMore as the opposite of end: end true gives showContent(false) and marks
            // the list finished, while end false leaves load-more open.
            binding.refreshLayout.showContent(!action.end);
        } else if (msgState instanceof MessageViewState.SystemNoticeClick) {
            RecyclerView rv = binding.list;
            // The row is flagged read and redrawn before any navigation, so it already shows as
            // read when the user returns.
            final BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rv);

            ((SystemMessageModel) adapter.getModel(((MessageViewState.SystemNoticeClick) msgState).position)).setFlagRead("1");
            RecyclerView rv2 = binding.list;
            RecyclerUtilsKt.getBindingAdapter(rv2).notifyItemChanged(((MessageViewState.SystemNoticeClick) msgState).position);

            // Type 0 sends a LoadQtnDetail request with the course and op ids, and the
            // questionnaire opens later from a QuestionnaireClick state; any other type opens
            // homework review at once with the row's title text.
            if (((MessageViewState.SystemNoticeClick) msgState).type == 0) {
                RecyclerView rv3 = binding.list;
                final SystemMessageModel mesage = (SystemMessageModel) RecyclerUtilsKt.getBindingAdapter(rv3).getModel(((MessageViewState.SystemNoticeClick) msgState).position);
                getViewModel().dispatchIntent(new MessageRequest.LoadQtnDetail(mesage.getCourseId(), mesage.getOpId()));
            } else {
                RecyclerView rv3 = binding.list;
                final SystemMessageModel mesage = (SystemMessageModel) RecyclerUtilsKt.getBindingAdapter(rv3).getModel(((MessageViewState.SystemNoticeClick) msgState).position);
                ReviewHomeworkActivity.start(requireContext(), mesage.getCourseId(), mesage.getOpId(), mesage.getTitleText());
            }
        } else if (msgState instanceof MessageViewState.BbsNoticeClick) {
            RecyclerView rv = binding.list;
            final BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rv);

            ((BBSMessageModel) adapter.getModel(((MessageViewState.BbsNoticeClick) msgState).position)).setRead("1");
            RecyclerView rv2 = binding.list;
            RecyclerUtilsKt.getBindingAdapter(rv2).notifyItemChanged(((MessageViewState.BbsNoticeClick) msgState).position);
            RecyclerView rv3 = binding.list;
            final BBSMessageModel message = (BBSMessageModel) RecyclerUtilsKt.getBindingAdapter(rv3).getModel(((MessageViewState.BbsNoticeClick) msgState).position);
            String messageCommentId = message.getMessageCommentId();
            // Both a null and an empty comment id count as no comment.
            boolean isHasComment = messageCommentId != null
                    ? messageCommentId.length() > 0
                    : false;
            // 根据是否有评论id，确定进回复页还是帖子详情
            if (isHasComment) {
                // The row position goes with the request, so the states that come back can point
                // at this row again.
                getViewModel().dispatchIntent(new MessageRequest.CommentList(((MessageViewState.BbsNoticeClick) msgState).position, message.getTopicId(), message.getMessageCommentId(), message.getLearningCode()));

            } else {
                PostDetailActivity.start(requireContext(), message.getTopicId(), ((MessageViewState.BbsNoticeClick) msgState).position, message.getLearningCode());
            }
        } else if (msgState instanceof MessageViewState.QuestionnaireClick) {
            final QtnModel model = ((MessageViewState.QuestionnaireClick) msgState).result.getData();
            // Without data nothing is opened; a null title falls back to an empty string.
            if (model == null) {
                return;
            }
            Context context = requireContext();
            QtnModel titleModel = ((MessageViewState.QuestionnaireClick) msgState).result.getData();
            String title = titleModel == null ? null : titleModel.getTitle();
            if (title == null) {
                title = "";
            }
            QtnDetailActivity.start(context, model, title);
        } else if (msgState instanceof MessageViewState.ReplyClick) {
            // Without comments (their post is gone) nothing is opened.
            if (((MessageViewState.ReplyClick) msgState).comments.isEmpty()) {
                return;
            }
            // Only the first comment is passed on, together with the learning code and the row
            // position.
            ReplyListActivity.start(requireContext(), ((MessageViewState.ReplyClick) msgState).comments.get(0), ((MessageViewState.ReplyClick) msgState).learningCode, ((MessageViewState.ReplyClick) msgState).position);
        } else if (msgState instanceof MessageViewState.ReplySuccess) {
            RecyclerView rv = binding.list;
            // Same in-place update as the comment refresh handler: the row at the given position
            // is marked replied and redrawn.
            final BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rv);
            ((BBSMessageModel) adapter.getModel(((MessageViewState.ReplySuccess) msgState).position)).setReply("1");
            RecyclerView rv2 = binding.list;
            RecyclerUtilsKt.getBindingAdapter(rv2).notifyItemChanged(((MessageViewState.ReplySuccess) msgState).position);

            // The success toast runs as a coroutine on the main dispatcher, launched in the
            // AppContextHolder scope rather than in a scope of this fragment.
            BuildersKt.launch(
                    AppContextHolder.INSTANCE,
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        ToastUtils.INSTANCE.show("发布成功");
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
