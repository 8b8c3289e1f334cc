package message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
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
import channel.EventChannel;
import coroutines.Dispatcher;
import coroutines.DispatcherRegistry;
import coroutines.MainDispatcher;
import app.binding.RefreshListBinding;
import dispatch.IoDispatcher;
import event.Event;
import extensions.ActivityExtensions;
import lang.Lazy;
import lang.Unit;
import mvi.ViewState;
import recycler.ModelAdapter;
import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;

/**
 * Fragment showing one message list. render turns each MessageViewModel state into list updates,
 * refresh-layout state changes or navigation to the item's screen.
 */
public final class MessageListFragment extends BaseFragment<MessageViewModel> {

    public RefreshListBinding binding;

    public static final int DEFAULT_INDEX = 0;
    public int index;

    /**
     * Created on first getViewModel call. ViewModelProvider(this) scopes it to this fragment, so
     * it outlives configuration changes of the fragment.
     */
    public final Lazy viewModelLazy;

    public MessageListFragment() {
        super(null, 1);
        viewModelLazy = androidx.appcompat.widget.k_2.l0(
                () -> new ViewModelProvider(this).get(MessageViewModel.class)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned only here, so onViewCreated and render must not run before the view
        // exists.
        binding = RefreshListBinding.inflate(inflater, container, false);
        return binding.getSlideLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments, or no "index" key, index is 0, the same as DEFAULT_INDEX.
        index = arguments == null ? 0 : arguments.getInt("index");

        MainDispatcher immediate = IoDispatcher.INSTANCE.getImmediate();
        // Comment refresh events reach this fragment only while it is at least STARTED. Each one
        // launches a HomeworkEditEvent on IoDispatcher.
        EventBus.INSTANCE.get(EventChannel.class)
                .observeEvent(
                        this,
                        Event.EventCommentsRefresh.class.getName(),
                        Lifecycle.State.STARTED,
                        immediate,
                        false,
                        event -> {
                            Event.EventCommentsRefresh eventCommentsRefresh = (Event.EventCommentsRefresh) event;
                            // reading the registry keeps its static initialisation before the launch
                            Dispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                            ActivityExtensions.launch(
                                    this,
                                    IoDispatcher.INSTANCE,
                                    null,
                                    new HomeworkEditEvent(eventCommentsRefresh, this, null),
                                    2,
                                    null
                            );
                            return Unit.INSTANCE;
                        }
                );
        // Only the top padding changes; the left, right and bottom padding of the list are kept.
        binding.list.setPadding(
                binding.list.getPaddingLeft(),
                androidx.appcompat.widget.k_2.K(15),
                binding.list.getPaddingRight(),
                binding.list.getPaddingBottom()
        );
        RecyclerView rv = binding.list;
        x0_2.s0(rv, 0, false, false, false, 15);
        x0_2.S(rv, R.drawable.divider, null, 2);
        x0_2.z0(rv, new MessageListSetup(this));
        binding.refreshLayout.t = 2131231448;
        binding.refreshLayout.R(new RefreshListener(this));
        binding.refreshLayout.Q(new LoadMoreListener(this));
        binding.refreshLayout.K(false);
        PageRefreshLayout.W(binding.refreshLayout, null, false, false, 7, null);
    }

    @Override
    public MessageViewModel getViewModel() {
        return (MessageViewModel) viewModelLazy.getValue();
    }

    @Override
    public void render(ViewState viewState) {
        // The cast expects only MessageViewState. A subtype not handled below does nothing.
        final MessageViewState msgState = (MessageViewState) viewState;

        if (msgState instanceof MessageViewState.LoadError) {
            PageRefreshLayout.V(binding.refreshLayout, null, false, 3, null);
        } else if (msgState instanceof MessageViewState.Loaded) {
            MessageViewState.Loaded action = (MessageViewState.Loaded) msgState;

            // A refresh with no models shows the empty state and returns early, so the finish call
            // below is skipped. A non-refresh result is appended to the list instead of replacing
            // it.
            if (action.refresh) {
                if (action.refresh && action.models.isEmpty()) {
                    PageRefreshLayout.U(binding.refreshLayout, null, 1, null);
                    return;
                } else {
                    RecyclerView rv = binding.list;
                    x0_2.x0(rv, action.models);
                    binding.refreshLayout.L(false);
                }
            } else {
                RecyclerView rv = binding.list;
                x0_2.F(rv, action.models, false, 0, 6);
            }

            // Reached after a refresh with data and after every append.
            PageRefreshLayout.T(binding.refreshLayout, false, null, 3, null);
        } else if (msgState instanceof MessageViewState.PageLoaded) {
            MessageViewState.PageLoaded action = (MessageViewState.PageLoaded) msgState;

            if (action.refresh) {
                if (action.models.isEmpty()) {
                    PageRefreshLayout.U(binding.refreshLayout, null, 1, null);
                    return;
                } else {
                    RecyclerView rv = binding.list;
                    x0_2.x0(rv, action.models);
                }
            } else {
                RecyclerView rv = binding.list;
                x0_2.F(rv, action.models, false, 0, 6);
            }

            // !action.end keeps further pages loadable until the view model reports the last page.
            PageRefreshLayout.T(binding.refreshLayout, !action.end, null, 2, null);
        } else if (msgState instanceof MessageViewState.SystemNoticeClick) {
            RecyclerView rv = binding.list;
            // The item at position is marked read locally with "1" and redrawn before navigating,
            // so the list updates without a reload. The position must still be valid in the
            // current adapter.
            final ModelAdapter adapter = x0_2.W(rv);

            ((SystemMessageModel) adapter.getModel(((MessageViewState.SystemNoticeClick) msgState).position)).setFlagRead("1");
            RecyclerView rv2 = binding.list;
            x0_2.W(rv2).notifyItemChanged(((MessageViewState.SystemNoticeClick) msgState).position);

            // For type 0 the question detail is loaded through the view model, and its result
            // comes back as QuestionnaireClick. Any other type opens homework review directly.
            if (((MessageViewState.SystemNoticeClick) msgState).type == 0) {
                RecyclerView rv3 = binding.list;
                final SystemMessageModel mesage = (SystemMessageModel) x0_2.W(rv3).getModel(((MessageViewState.SystemNoticeClick) msgState).position);
                getViewModel().dispatchIntent(new MessageRequest.LoadQuestionDetail(mesage.getCourseId(), mesage.getOpId()));
            } else {
                RecyclerView rv3 = binding.list;
                final SystemMessageModel mesage = (SystemMessageModel) x0_2.W(rv3).getModel(((MessageViewState.SystemNoticeClick) msgState).position);
                ReviewHomeworkActivity.start(requireContext(), mesage.getCourseId(), mesage.getOpId(), mesage.getTitleText());
            }
        } else if (msgState instanceof MessageViewState.BbsNoticeClick) {
            RecyclerView rv = binding.list;
            final ModelAdapter adapter = x0_2.W(rv);

            ((BBSMessageModel) adapter.getModel(((MessageViewState.BbsNoticeClick) msgState).position)).setRead("1");
            RecyclerView rv2 = binding.list;
            x0_2.W(rv2).notifyItemChanged(((MessageViewState.BbsNoticeClick) msgState).position);
            RecyclerView rv3 = binding.list;
            final BBSMessageModel message = (BBSMessageModel) x0_2.W(rv3).getModel(((MessageViewState.BbsNoticeClick) msgState).position);
            String messageCommentId = message.getMessageCommentId();
            // A null or empty comment id both count as having no comment.
            boolean isHasComment = messageCommentId != null
                    ? messageCommentId.length() > 0
                    : false;
            // 根据是否有评论id，确定进回复页还是帖子详情
            if (isHasComment) {
                getViewModel().dispatchIntent(new MessageRequest.CommentList(((MessageViewState.BbsNoticeClick) msgState).position, message.getTopicId(), message.getMessageCommentId(), message.getLearningCode()));

            } else {
                PostDetailActivity.start(requireContext(), message.getTopicId(), ((MessageViewState.BbsNoticeClick) msgState).position, message.getLearningCode());
            }
        } else if (msgState instanceof MessageViewState.QuestionnaireClick) {
            final QtnModel model = ((MessageViewState.QuestionnaireClick) msgState).result.getData();
            // Without data nothing is opened.
            if (model == null) {
                return;
            }
            Context context = requireContext();
            QtnModel titleModel = ((MessageViewState.QuestionnaireClick) msgState).result.getData();
            String title = titleModel == null ? null : titleModel.getTitle();
            // A missing title is passed on as an empty string.
            if (title == null) {
                title = "";
            }
            QtnDetailActivity.start(context, model, title);
        } else if (msgState instanceof MessageViewState.ReplyClick) {
            // Only the first entry of comments is opened, read at index 0.
            ReplyListActivity.start(requireContext(), ((MessageViewState.ReplyClick) msgState).comments.get(0), ((MessageViewState.ReplyClick) msgState).learningCode, ((MessageViewState.ReplyClick) msgState).position);
        } else if (msgState instanceof MessageViewState.ReplySuccess) {
            RecyclerView rv = binding.list;
            // The item is marked replied with "1" and redrawn. The success toast is then launched
            // on AppContextHolder rather than on this fragment.
            final ModelAdapter adapter = x0_2.W(rv);
            ((BBSMessageModel) adapter.getModel(((MessageViewState.ReplySuccess) msgState).position)).setReply("1");
            RecyclerView rv2 = binding.list;
            x0_2.W(rv2).notifyItemChanged(((MessageViewState.ReplySuccess) msgState).position);

            // reading the registry keeps its static initialisation before the launch
            Dispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            ActivityExtensions.launch(
                    AppContextHolder.INSTANCE,
                    IoDispatcher.INSTANCE,
                    null,
                    new ShowToastStringCoroutine("发布成功", null),
                    2,
                    null
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
