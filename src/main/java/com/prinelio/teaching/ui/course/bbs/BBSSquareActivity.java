/*
 * Shows a course's forum square: one post list, filtered by a sort tab and an optional topic
 * label, with a topic popup for choosing the label. The chosen tab index and label are kept in
 * sortIndex and selectedLabel. Each PostTabAction.LoadPosts sent to the shared BBSViewModel reads
 * them, and the BbsState results come back through render. Label results fill the popup and open
 * it under the filter trigger, and a choice there goes through LabelSelectCallback. Collect
 * results post a topic list refresh event, and onCreate listens for the same event so that posts
 * from other screens reload this list.
 */
package com.prinelio.teaching.ui.course.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.model.LabelModel;
import com.prinelio.teaching.model.request.TopOrNiceParam;
import com.prinelio.teaching.ui.dialog.BBSTopicPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnolio.kale.base.BaseActivity;

import app.binding.BBSSquareBinding;
import app.binding.ViewTriple;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import event.Event;

import bus.EventBus;

import app.bbs.BbsSquareNavClickListener;
import app.bbs.BbsSquareTypeClickListener;
import app.bbs.BBSViewModel;
import app.bbs.BbsState;
import app.bbs.PostFragmentParent;
import app.bbs.PostListFragment;
import app.bbs.PostTabAction;
import app.bbs.TabSelectClickListener;
import app.util.IntentsKt;
import app.util.TextStyles;

import razerdp.basepopup.BasePopupWindow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import base.ViewState;

public final class BBSSquareActivity extends BaseActivity implements PostFragmentParent {
   public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final BBSSquareBinding invoke() {
         View view = BBSSquareActivity.this.getLayoutInflater().inflate(2131427360, null, false);
         // missingId is set before each lookup, so when one comes back null the exception names
         // the first absent child view.
         int missingId = 2131230867;
         AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230867);
         if (appBar != null) {
            missingId = 2131231052;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131231052);
            if (container != null) {
               missingId = 2131231131;
               AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231131);
               if (firstIcon != null) {
                  missingId = 2131231147;
                  AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231147);
                  if (secondIcon != null) {
                     missingId = 2131231167;
                     AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231167);
                     if (thirdIcon != null) {
                        missingId = 2131231230;
                        LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231230);
                        if (filterLayout != null) {
                           missingId = 2131231599;
                           TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131231599);
                           if (firstText != null) {
                              missingId = 2131231634;
                              TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131231634);
                              if (secondText != null) {
                                 missingId = 2131231635;
                                 TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131231635);
                                 if (thirdText != null) {
                                    missingId = 2131231727;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231727);
                                    if (titleText != null) {
                                       missingId = 2131231729;
                                       TextView lastText = (TextView) ViewBindings.findChildViewById(view, 2131231729);
                                       if (lastText != null) {
                                          return new BBSSquareBinding((LinearLayout) view, appBar, container, firstIcon, secondIcon, thirdIcon, filterLayout, firstText, secondText, thirdText, titleText, lastText);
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

         // Thrown only when a required view is missing from the inflated layout.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
   });
   public final Lazy viewModel$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final BBSViewModel invoke() {
         return new ViewModelProvider(BBSSquareActivity.this).get(BBSViewModel.class);
      }
   });
   /**
    * Sort value sent as the seventh LoadPosts argument; it starts at 0.
    */
   public int sortIndex;
   /**
    * Null until a label is picked in the popup. A null label, or one whose id is null, becomes an
    * empty label id in every request.
    */
   public LabelModel selectedLabel;
   /**
    * Null until a BbsLabelSuccess state arrives. After that it holds the state's labels with one
    * extra entry at the front.
    */
   public List<LabelModel> labels;
   public final Lazy topicPopWindow$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final BBSTopicPopWindow invoke() {
         // The popup is built on first use, and its callback holds this activity so that a chosen
         // label updates this activity's fields.
         LabelSelectCallback callback = new LabelSelectCallback(BBSSquareActivity.this);
         return new BBSTopicPopWindow(BBSSquareActivity.this, callback);
      }
   });
   /**
    * Set once in onCreate; render and LabelSelectCallback check it for null before each use.
    */
   public PostListFragment postListFragment;

   public BBSSquareActivity() {
      super(null, 1);
   }

   public final BBSTopicPopWindow getTopicPopWindow() {
      return (BBSTopicPopWindow) this.topicPopWindow$delegate.getValue();
   }

   public final BBSSquareBinding getBinding() {
      return (BBSSquareBinding) this.binding$delegate.getValue();
   }

   public final CourseModel getCourse() {
      // Re-reads the intent on every call and throws at once if the "model" extra is missing.
      Parcelable parcelableExtra = this.getIntent().getParcelableExtra("model");
      Objects.requireNonNull(parcelableExtra);
      return (CourseModel) parcelableExtra;
   }

   @Override
   public void loadPage(int page) {
      String learningCode = this.getCourse().getLearningCode();
      LabelModel label = this.selectedLabel;
      String labelId;
      // Example: with no label chosen and sortIndex 0, this sends LoadPosts(false, true, true,
      // learningCode, "", "", 0, 0). The keyword slot stays empty on this screen, the reverse of
      // the search screen, which fills the keyword and leaves the label empty.
      if (label == null || (labelId = label.getId()) == null) {
         labelId = "";
      }

      Integer sort = this.sortIndex;
      getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, true, learningCode, labelId, "", sort, 0));
   }

   @Override
   public void setPageSelected(int page) {
      String learningCode = this.getCourse().getLearningCode();
      LabelModel label = this.selectedLabel;
      String labelId;
      if (label == null || (labelId = label.getId()) == null) {
         labelId = "";
      }

      Integer sort = this.sortIndex;
      // Same request as loadPage except that the third flag is false.
      getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, false, learningCode, labelId, "", sort, 0));
   }

   @Override
   public BBSViewModel getViewModel() {
      return (BBSViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public void deletePost(String id, int position) {
      // CollectOrCancel for the post id and position; render answers the matching state by posting
      // a refresh event.
      getViewModel().dispatchIntent(new PostTabAction.CollectOrCancel(id, position));
   }

   @Override
   public void setTopOrNice(TopOrNiceParam param) {
      getViewModel().dispatchIntent(new PostTabAction.TopOrNice(param));
   }

   @Override
   public void showReplyHint(String id) {
      getViewModel().dispatchIntent(new PostTabAction.DeleteBbs(id));
   }

   @Override
   public void updateCollectCount(String id, int position) {
      String learningCode = this.getCourse().getLearningCode();
      // Puts id, position and learning code as extras, then opens PostDetailActivity.
      Pair[] extras = new Pair[]{new Pair<>("id", id), new Pair<>("position", position), new Pair<>("learningCode", learningCode)};
      Intent intent = new Intent(this, PostDetailActivity.class);
      IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, extras.length));
      this.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      // Reload when a topic list change was posted by another screen
      Function1 refresh = new Function1() {
         @Override
         public Object invoke(Object value) {
            Event.EventTopicListRefresh event = (Event.EventTopicListRefresh) value;
            // Events that carry this class's name are skipped, so the refresh this screen's own
            // render posts does not reload it. Any other name, such as BBSSearchActivity's,
            // launches BBSSquareLoadPostsCoroutine on the main dispatcher with this activity as
            // scope.
            if (!Objects.equals(event.getName(), BBSSquareActivity.this.getClass().getName())) {
               BuildersKt.launch(BBSSquareActivity.this, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                       (scope, continuation) -> new BBSSquareLoadPostsCoroutine(BBSSquareActivity.this).invoke(continuation));
            }

            return Unit.INSTANCE;
         }
      };
      // Registered with this activity as lifecycle owner at Lifecycle.State.STARTED, with delivery
      // on the immediate main dispatcher.
      EventBus.INSTANCE.observeEvent(this, Event.EventTopicListRefresh.class.getName(), Lifecycle.State.STARTED, Dispatchers.getMain().getImmediate(), false, refresh);
      // Created once and placed in the container; render and the label callback reach it only
      // through this field.
      this.postListFragment = new PostListFragment();
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      PostListFragment fragment = this.postListFragment;
      Objects.requireNonNull(fragment);
      transaction.replace(2131231052, fragment);
      transaction.commit();
      ImageView backButton = this.getBinding().ivBack;
      // Back and edit share BbsSquareNavClickListener, and search and filter share
      // BbsSquareTypeClickListener; the number passed with this activity tells each instance
      // apart.
      backButton.setOnClickListener(new BbsSquareNavClickListener(this, 1));
      this.getBinding().ivSearch.setOnClickListener(new BbsSquareTypeClickListener(this, 0));
      // List order fixes the index each tab listener receives: tvAll 0, tvEssence 1, tvTop 2. Each
      // listener also gets the whole list.
      List tabs = CollectionsKt.listOf(new TextView[]{this.getBinding().tvAll, this.getBinding().tvEssence, this.getBinding().tvTop});
      // Before any click, only the first tab is selected and bold.
      this.getBinding().tvAll.setSelected(true);
      TextView allTab = this.getBinding().tvAll;
      TextStyles.setBold(allTab);
      int size = tabs.size();
      for (int index = 0; index < size; index++) {
         Object tab = tabs.get(index);
         ((TextView) tab).setOnClickListener(new TabSelectClickListener(tabs, this, index));
      }

      // Once laid out, the topic popup's mask starts below the filter bar.
      this.getBinding().root.post(() -> {
         int[] location = new int[2];
         BBSSquareActivity.this.getBinding().llFilterBar.getLocationInWindow(location);
         // The offset is the bar's top in window coordinates plus its height; for example, a bar
         // at y 300 that is 120 tall gives 420.
         BBSSquareActivity.this.getTopicPopWindow().setMaskOffsetY(location[1] + BBSSquareActivity.this.getBinding().llFilterBar.getHeight());
      });
      // While the popup shows, the filter trigger is selected and the filter bar turns white.
      this.getTopicPopWindow().setOnPopupWindowShowListener(() -> {
         BBSSquareActivity.this.getBinding().tvFilter.setSelected(true);
         BBSSquareActivity.this.getBinding().llFilterBar.setBackgroundColor(BBSSquareActivity.this.getResources().getColor(2131034814));
      });
      this.getTopicPopWindow().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            BBSSquareActivity.this.getBinding().tvFilter.setSelected(false);
            // Deselects the trigger and gives the bar the other colour resource, which undoes what
            // the show listener set.
            BBSSquareActivity.this.getBinding().llFilterBar.setBackgroundColor(BBSSquareActivity.this.getResources().getColor(2131034275));
         }
      });
      this.getBinding().tvFilter.setOnClickListener(new BbsSquareTypeClickListener(this, 1));
      this.getBinding().ivEdit.setOnClickListener(new BbsSquareNavClickListener(this, 0));
   }

   @Override
   public void render(ViewState viewState) {
      if (viewState instanceof BbsState.LoadSuccess) {
         BbsState.LoadSuccess success = (BbsState.LoadSuccess) viewState;
         // A refresh that returns no posts calls showEmpty and leaves the list alone. An empty
         // non-refresh page still goes through showPageItems.
         if (success.isRefresh() && success.getList().isEmpty()) {
            PostListFragment listFragment = this.postListFragment;
            if (listFragment != null) {
               listFragment.showEmpty();
            }
         } else {
            PostListFragment listFragment;
            if (success.isRefresh()) {
               listFragment = this.postListFragment;
               // Each call below re-reads the field and checks it for null on its own.
               if (listFragment != null) {
                  listFragment.updateItems(success.getList());
               }

               listFragment = this.postListFragment;
               if (listFragment != null) {
                  listFragment.stopRefreshing();
               }
            } else {
               listFragment = this.postListFragment;
               if (listFragment != null) {
                  listFragment.showPageItems(success.getList());
               }
            }

            listFragment = this.postListFragment;
            if (listFragment != null) {
               // Passes the inverse of isNoMore, so isNoMore true gives showLoading(false).
               listFragment.showLoading(!success.isNoMore());
            }

            // Runs only for a non-empty refresh or for any page result. When scrollTop is set, the
            // list jumps back to row 0 through the RecyclerView held in the list binding's
            // secondGroup.
            if (success.getScrollTop()) {
               listFragment = this.postListFragment;
               if (listFragment != null) {
                  ViewTriple listBinding = listFragment.binding;
                  if (listBinding != null) {
                     RecyclerView recyclerView = (RecyclerView) listBinding.secondGroup;
                     if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                     }
                  }
               }
            }
         }
      } else if (viewState instanceof BbsState.IndexError) {
         PostListFragment listFragment = this.postListFragment;
         if (listFragment != null) {
            listFragment.showError();
         }
      } else if (viewState instanceof BbsState.Loading) {
         String learningCode = this.getCourse().getLearningCode();
         int sort = this.sortIndex;
         LabelModel label = this.selectedLabel;
         String labelId;
         if (label == null || (labelId = label.getId()) == null) {
            labelId = "";
         }

         // A Loading state reissues the loadPage request with the current label and sort.
         getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, true, learningCode, labelId, "", sort, 0));
      } else if (viewState instanceof BbsState.BbsLabelSuccess) {
         // The state's labels are copied into a new mutable list stored in labels, so the insert
         // below leaves the state's own list unchanged.
         List list = this.labels = CollectionsKt.toMutableList(((BbsState.BbsLabelSuccess) viewState).getLabels());
         // Extra entry with an empty id; choosing it sends the same empty label id that loadPage
         // uses when no label is set.
         LabelModel allLabel = new LabelModel(false, "", "", "\u5168\u90e8", 0, "");
         ((ArrayList) list).add(0, allLabel);
         BasePopupWindow popupWindow = this.getTopicPopWindow();
         List<LabelModel> currentLabels = this.labels;
         List items = currentLabels == null ? CollectionsKt.emptyList() : currentLabels;
         // Models go to the RecyclerView inside the popup content; for example, two labels from
         // the state become three rows with the extra entry first. The popup then opens anchored
         // to tvFilter on every label success.
         RecyclerView rv = (RecyclerView) popupWindow.getContentView().findViewById(2131231448);
         RecyclerUtilsKt.setModels(rv, items);
         this.getTopicPopWindow().showPopupWindow(this.getBinding().tvFilter);
      } else if (viewState instanceof BbsState.CollectOrCancel) {
         // Tell the other post lists to reload
         Event.EventTopicListRefresh event = new Event.EventTopicListRefresh(BBSSquareActivity.class.getName());
         // Named with this class, so this activity's own observer in onCreate skips it.
         EventBus.INSTANCE.postEvent(Event.EventTopicListRefresh.class.getName(), event, 200L);
      }

   }

   /**
    * Takes the label picked in the topic popup as the filter: shows its name and reloads the list.
    */
   public static final class LabelSelectCallback extends Lambda<Unit> implements Function1<LabelModel, Unit> {
      public final BBSSquareActivity activity;

      public LabelSelectCallback(BBSSquareActivity activity) {
         super(1);
         this.activity = activity;
      }

      @Override
      public Unit invoke(LabelModel label) {
         // The stored label is read by the next loadPage, setPageSelected or Loading render, so
         // its id becomes the label argument of that request.
         activity.selectedLabel = label;
         activity.getBinding().tvFilter.setText(label.getLabelName());
         PostListFragment listFragment = activity.postListFragment;
         // showLoading is called on the PageRefreshLayout in binding.thirdView only when the
         // fragment and its binding both exist; otherwise only the label and the filter text
         // change.
         if (listFragment != null && listFragment.binding != null) {
            ((PageRefreshLayout) listFragment.binding.thirdView).showLoading();
         }
         return Unit.INSTANCE;
      }
   }
}
