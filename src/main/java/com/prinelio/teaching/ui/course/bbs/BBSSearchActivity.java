/*
 * Runs a course forum search screen. It first shows a search history fragment in one container and
 * keeps a post list fragment ready for results. List requests go to a shared BBSViewModel as
 * PostTabAction intents that carry the course learning code and the current keyword. render turns
 * the BbsState that comes back into calls on the post list fragment. The input, icon and label
 * views get their behaviour from listener classes that receive this activity. After a collect
 * action it posts a topic list refresh event named with this class; BBSSquareActivity reloads on
 * it because the name is not its own.
 */
package com.prinelio.teaching.ui.course.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import net.csdn.roundview.RoundLinearLayout;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.model.request.TopOrNiceParam;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import app.binding.InputViews;

import app.bbs.BBSViewModel;
import app.bbs.BbsSearchTextWatcher;
import app.bbs.BbsState;
import app.bbs.PostFragmentParent;
import app.bbs.PostListFragment;
import app.bbs.PostTabAction;
import app.bbs.SearchContentHandler;
import app.bbs.SearchEditorListener;
import app.bbs.SearchHistoryFragment;

import app.click.ForbiddenCharFilter;
import app.course.ClickHandler;

import app.ui.ClickDispatcher;

import app.util.IntentsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import event.Event;

import bus.EventBus;

import java.util.Arrays;
import java.util.Objects;

public final class BBSSearchActivity extends BaseActivity<BbsState, PostTabAction> implements PostFragmentParent {
   /**
    * Search text sent as the sixth LoadPosts argument. The constructor sets it to empty, and every
    * request from this screen reads its value at dispatch time.
    */
   public String keyword;
   /**
    * Per-course key for the search history, built in onCreate before the history fragment is
    * created with it.
    */
   public String historyKey;
   public SearchHistoryFragment bbsSearchHistoryFragment;
   public PostListFragment postListFragment;
   /**
    * Last fragment passed to showFragment, which is the one now placed in the container.
    */
   public Fragment currentFragment;
   public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final InputViews invoke() {
         View view = BBSSearchActivity.this.getLayoutInflater().inflate(2131427386, null, false);
         // missingId is set before each lookup, so when a lookup comes back null the exception
         // names the first absent child view.
         int missingId = 2131231046;
         TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231046);
         if (inputEdit != null) {
            missingId = 2131231052;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131231052);
            if (container != null) {
               missingId = 2131231155;
               AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231155);
               if (iconView != null) {
                  missingId = 2131231255;
                  RoundLinearLayout inputLayout = (RoundLinearLayout) ViewBindings.findChildViewById(view, 2131231255);
                  if (inputLayout != null) {
                     missingId = 2131231610;
                     AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231610);
                     if (labelView != null) {
                        return new InputViews((LinearLayout) view, inputEdit, container, iconView, inputLayout, labelView);
                     }
                  }
               }
            }
         }

         // Reached only when a required child view is absent; the message carries the resource
         // name of missingId.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
   });
   public final Lazy viewModel$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final BBSViewModel invoke() {
         // The activity is the ViewModelStoreOwner, so repeated calls and configuration changes
         // share one view model instance.
         return new ViewModelProvider(BBSSearchActivity.this).get(BBSViewModel.class);
      }
   });

   public BBSSearchActivity() {
      super(null, 1);
      this.keyword = "";
   }

   /**
    * Replaces whatever sits in the container and records the new fragment; commit is asynchronous,
    * so the fragment is not yet attached when this returns.
    */
   public final void showFragment(Fragment fragment) {
      this.currentFragment = fragment;
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(2131231052, fragment);
      transaction.commit();
   }

   public final InputViews getBinding() {
      return (InputViews) this.binding$delegate.getValue();
   }

   public final CourseModel getCourse() {
      // Reads the course from the launching intent on every call; requireNonNull throws at once if
      // the "model" extra is missing.
      Parcelable parcelableExtra = this.getIntent().getParcelableExtra("model");
      Objects.requireNonNull(parcelableExtra);
      return (CourseModel) parcelableExtra;
   }

   @Override
   public void loadPage(int page) {
      // Requests posts with an empty label id and the current keyword. This matches the Loading
      // branch of render and differs from setPageSelected only in the third flag, which is true
      // here.
      getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, true, getCourse().getLearningCode(), "", keyword, 0, 0));
   }

   @Override
   public void setPageSelected(int page) {
      getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, false, getCourse().getLearningCode(), "", keyword, 0, 0));
   }

   @Override
   public BBSViewModel getViewModel() {
      return (BBSViewModel) this.viewModel$delegate.getValue();
   }

   @Override
   public void deletePost(String id, int position) {
      // Sends a CollectOrCancel action for the post id and its list position; render handles the
      // matching BbsState.CollectOrCancel.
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
      // Packs id, position and the course learning code as extras for PostDetailActivity; the
      // array copy is spread into putPairExtras as its vararg.
      Pair[] extras = new Pair[]{new Pair<>("id", id), new Pair<>("position", position), new Pair<>("learningCode", learningCode)};
      Intent intent = new Intent(this, PostDetailActivity.class);
      IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, extras.length));
      this.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      // Appending the course id keeps each course's history separate; for example, course id 42
      // gives "KEY_BBS_SEARCH42".
      this.historyKey = "KEY_BBS_SEARCH" + this.getCourse().getCourseId();
      TextInputEditText searchInput = this.getBinding().inputEdit;
      // The new filter array replaces any filters the field already had with a single
      // ForbiddenCharFilter.
      searchInput.setFilters(new InputFilter[]{new ForbiddenCharFilter()});
      this.getBinding().inputEdit.addTextChangedListener(new BbsSearchTextWatcher(this));
      this.getBinding().inputEdit.setOnEditorActionListener(new SearchEditorListener(this, 0));
      this.getBinding().iconView.setOnClickListener(new ClickDispatcher(this, 4));
      this.getBinding().labelView.setOnClickListener(new ClickHandler(this, 3));
      // The history fragment is built with historyKey, and its item clicks go to a
      // SearchContentHandler bound to this activity.
      SearchHistoryFragment historyFragment = new SearchHistoryFragment(this.historyKey);
      historyFragment.onItemClick = new SearchContentHandler(this);
      this.bbsSearchHistoryFragment = historyFragment;
      // Created here but not shown; onCreate ends by showing the history fragment, so results
      // appear only after a later showFragment call with this fragment.
      this.postListFragment = new PostListFragment();
      this.showFragment(this.bbsSearchHistoryFragment);
   }

   @Override
   public void render(BbsState viewState) {
      if (viewState instanceof BbsState.LoadSuccess) {
         BbsState.LoadSuccess success = (BbsState.LoadSuccess) viewState;
         // A refresh that returns no posts calls showEmpty and leaves the list alone. An empty
         // non-refresh page still goes through showPageItems.
         if (success.isRefresh() && success.getList().isEmpty()) {
            this.postListFragment.showEmpty();
         } else {
            if (success.isRefresh()) {
               this.postListFragment.updateItems(success.getList());
               this.postListFragment.stopRefreshing();
            } else {
               this.postListFragment.showPageItems(success.getList());
            }

            // Runs after both branches above and passes the inverse of isNoMore, so isNoMore false
            // gives showLoading(true).
            this.postListFragment.showLoading(!success.isNoMore());
         }
      } else if (viewState instanceof BbsState.IndexError) {
         this.postListFragment.showError();
      } else if (viewState instanceof BbsState.Loading) {
         // A Loading state starts a fresh load with the same arguments as loadPage, including the
         // current keyword.
         getViewModel().dispatchIntent(new PostTabAction.LoadPosts(false, true, true, getCourse().getLearningCode(), "", keyword, 0, 0));
      } else if (!(viewState instanceof BbsState.BbsLabelSuccess)) {
         if (viewState instanceof BbsState.CollectOrCancel) {
            // Tell the other post lists to reload
            Event.EventTopicListRefresh event = new Event.EventTopicListRefresh(BBSSearchActivity.class.getName());
            // The event name is this class's name, so BBSSquareActivity's observer, which skips
            // only its own name, reloads. 200L is passed straight through to postEvent.
            EventBus.INSTANCE.postEvent(Event.EventTopicListRefresh.class.getName(), event, 200L);
         }
      }

   }
}
