/*
 * Builds the profile screen from the mine_fragment layout, sends intents to a MineViewModel, and
 * draws the MineState it gets back through render. Loading starts from onResume with
 * MineIntent.Load(false) and from pull-to-refresh with Load(true), and render closes the refresh
 * for Success and Empty. The binding field, filled by onCreateView, is the state every later
 * method reads, so onCreateView must run before onViewCreated and render. Listeners made in
 * onViewCreated hand this fragment to helpers such as ActionClickListener and NavClickListener,
 * which call back into getViewModel and the lazy picker.
 */
package app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import binding.MineFragmentBinding;
import app.course.ClickHandler;
import app.imagepicker.PictureSelector;
import app.recycler.ViewActionRunnable;
import app.ui.ClickDispatcher;
import app.util.ViewHelpers;

import app.click.AppContextHolder;
import app.click.VersionHelper;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;
import base.ViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.csdn.roundview.RoundImageView;
import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.AccountModel;
import com.prinelio.teaching.model.UserModel;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * Profile screen. It loads the user on every onResume call and on pull-to-refresh, renders MineState,
 * and wires the about, feedback, logout, avatar and version views.
 */
public final class MineFragment extends BaseFragment {
  public static final int DEFAULT_FLAG = 0;
  /**
   * Set once in onCreateView and null before that. Every reader below checks it and throws an
   * uninitialized-property error for "bind" when it is null.
   */
  public MineFragmentBinding binding;
  /**
   * Filled on the first getViewModel call by ViewModelFactory through a ViewModelProvider scoped
   * to this fragment, so the same MineViewModel is returned across configuration changes.
   */
  public final Lazy viewModelLazy;
  /**
   * Holds the lazy PictureSelector with LazyThreadSafetyMode.NONE, so no lock is taken. It is
   * first read in the onCreate observer, and ActionClickListener reads the same instance later,
   * both on the main thread.
   */
  public final Lazy pickerModel;

  public MineFragment() {
    super(null, 1);
    // Its invoke runs only when viewModelLazy is first read, not while this constructor runs, so
    // the fragment is already set up by then.
    final class ViewModelFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        MineFragment fragment = MineFragment.this;
        return (MineViewModel) new ViewModelProvider(fragment).get(MineViewModel.class);
      }

      public ViewModelFactory() {
        super(0);
      }
    }
    this.viewModelLazy = LazyKt.lazy(new ViewModelFactory());
    PictureSelectorInitializer pictureSelectorInitializer = PictureSelectorInitializer.INSTANCE;
    // PictureSelectorInitializer returns a fresh selector on each call, but the lazy calls it at
    // most once, so this fragment keeps one selector for its whole life.
    this.pickerModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingInitializer(pictureSelectorInitializer));
    final class PickerSetup extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        PictureSelector pictureSelector = (PictureSelector) o;
        Intrinsics.checkNotNullParameter(pictureSelector, "$this$onCreate");
        // Registers this fragment as the selector's caller. pickImageFile in ActionClickListener
        // relies on this having happened first.
        pictureSelector.attachCaller(MineFragment.this);
        return Unit.INSTANCE;
      }

      public PickerSetup() {
        super(1);
      }
    }
    // The selector is attached to this fragment in its onCreate step, before it is started, so its
    // result launchers can still register.
    final PickerSetup pickerSetup = new PickerSetup();
    // The observer fires when the lifecycle reaches CREATED. Its getValue is the first read of
    // pickerModel, so the selector is created right there.
    getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onCreate(LifecycleOwner owner) {
        pickerSetup.invoke(MineFragment.this.pickerModel.getValue());
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // Inflated with attachToRoot false so the container is only used for layout parameters. The
    // root is later cast to RelativeLayout, so the layout's top element must be one.
    View inflate = layoutInflater.inflate(R.layout.mine_fragment, viewGroup, false);
    // Before each lookup, i is set to the id being searched, so if a lookup returns null the
    // nested ifs fall through to the throw with that id.
    int i = R.id.btnQuit;
    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnQuit);
    if (materialButton != null) {
      i = R.id.clUser;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clUser);
      if (constraintLayout != null) {
        i = R.id.ivHeadBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivHeadBack);
        if (appCompatImageView != null) {
          i = R.id.ivHead;
          RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(inflate, R.id.ivHead);
          if (roundImageView != null) {
            i = R.id.ivHeader;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivHeader);
            if (appCompatImageView2 != null) {
              i = R.id.llAbout;
              LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAbout);
              if (linearLayout != null) {
                i = R.id.llHomework;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llHomework);
                if (linearLayout2 != null) {
                  i = R.id.llLearningReport;
                  LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llLearningReport);
                  if (linearLayout3 != null) {
                    i = R.id.llNotice;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llNotice);
                    if (linearLayout4 != null) {
                      i = R.id.refresh;
                      PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                      if (pageRefreshLayout != null) {
                        i = R.id.tvAbout;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAbout);
                        if (textView != null) {
                          i = R.id.tvCourseNum;
                          TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCourseNum);
                          if (textView2 != null) {
                            i = R.id.tvHeadName;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeadName);
                            if (textView3 != null) {
                              i = R.id.tvHeadUserName;
                              TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeadUserName);
                              if (textView4 != null) {
                                i = R.id.tvStudyTime;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStudyTime);
                                if (textView5 != null) {
                                  RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                  // Arguments are positional, so their order must match the
                                  // MineFragmentBinding constructor exactly. A swap of two views
                                  // of the same type would still compile.
                                  this.binding = new MineFragmentBinding(
                                          relativeLayout, materialButton,
                                          constraintLayout, appCompatImageView,
                                          roundImageView, appCompatImageView2, linearLayout, linearLayout2,
                                          linearLayout3, linearLayout4, pageRefreshLayout, textView, textView2,
                                          textView3, textView4, textView5
                                  );
                                  Intrinsics.checkNotNullExpressionValue(relativeLayout, "bind.root");
                                  return relativeLayout;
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
          }
        }
      }
    }
    // Reached only when a findChildViewById call returned null. For example, a layout without
    // tvStudyTime leaves i at R.id.tvStudyTime, and the message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
            .getResourceName(i)));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * onPause and onResume set opposite status bar styles: this page's dark header takes light
   * status bar icons. onPause uses requireActivity(), and onResume uses the activity from
   * getActivity().
   */
  @Override
  public void onPause() {
    super.onPause();
    FragmentActivity activity = this.requireActivity();
    // Passing true asks for the light status bar appearance, which draws dark icons, the opposite
    // of the false set in onResume.
    WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every onResume call with flag false. Pull-to-refresh sends the same intent with
    // true.
    getViewModel().dispatchIntent(new MineIntent.Load(false));

    // When getActivity() returns null, the status bar call is skipped instead of failing.
    FragmentActivity activity = this.getActivity();
    if (activity != null) {
      WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
    }
  }

  /**
   * Needs the binding set in onCreateView. Each access checks it again, and a missing binding ends
   * in a throw.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    MineFragmentBinding mineFragmentBinding = this.binding;
    if (mineFragmentBinding != null) {
      // The ViewActionRunnable with code 3 is posted to the header's queue rather than run
      // directly, so it runs after this method returns.
      mineFragmentBinding.header.post(new ViewActionRunnable(this, 3));
      MineFragmentBinding mineFragmentBinding2 = this.binding;
      if (mineFragmentBinding2 != null) {
        // Pull-to-refresh reloads the user data
        final class RefreshCallback extends Lambda implements Function1 {
          @Override
          public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((PageRefreshLayout) o, "$this$onRefresh");
            // Pull-to-refresh dispatches the same Load intent as onResume but with true. render
            // later ends the refresh through finishRefresh.
            MineFragment.this.getViewModel().dispatchIntent(new MineIntent.Load(true));
            return Unit.INSTANCE;
          }

          public RefreshCallback() {
            super(1);
          }
        }
        mineFragmentBinding2.refresh.onRefresh(new RefreshCallback());
        MineFragmentBinding mineFragmentBinding3 = this.binding;
        if (mineFragmentBinding3 != null) {
          // With type 0, NavClickListener opens AboutActivity, and the feedback item below uses
          // type 1 for FeedbackActivity.
          mineFragmentBinding3.aboutItem.setOnClickListener(new NavClickListener(this, 0));
          MineFragmentBinding mineFragmentBinding4 = this.binding;
          if (mineFragmentBinding4 != null) {
            // With type 0, ActionClickListener shows the confirm dialog whose yes runs
            // LogoutAction. The avatar further down uses type 1 for the picker.
            mineFragmentBinding4.logoutButton.setOnClickListener(new ActionClickListener(this, 0));
            MineFragmentBinding mineFragmentBinding5 = this.binding;
            if (mineFragmentBinding5 != null) {
              mineFragmentBinding5.userCard.setOnClickListener(new ClickDispatcher(this, 18));
              MineFragmentBinding mineFragmentBinding6 = this.binding;
              if (mineFragmentBinding6 != null) {
                mineFragmentBinding6.optionItem.setOnClickListener(new ClickHandler(this, 19));
                MineFragmentBinding mineFragmentBinding7 = this.binding;
                if (mineFragmentBinding7 != null) {
                  mineFragmentBinding7.feedbackItem.setOnClickListener(new NavClickListener(this, 1));
                  // 推送设置 opens message settings, as the message tab's settings icon does.
                  mineFragmentBinding7.llNotice.setOnClickListener(new ClickDispatcher(this, 17));
                  MineFragmentBinding mineFragmentBinding8 = this.binding;
                  if (mineFragmentBinding8 != null) {
                    TextView textView = mineFragmentBinding8.versionText;
                    VersionHelper versionHelper = VersionHelper.INSTANCE;
                    // The version name is read from the app-wide context held by AppContextHolder,
                    // not this fragment's context. The following null check throws if the package
                    // info carries no versionName.
                    String versionName = versionHelper.getPackageInfo(AppContextHolder.INSTANCE.requireContext()).versionName;
                    Intrinsics.checkNotNullExpressionValue(versionName, "getPackageInfo(GlobalDelegate.context).versionName");
                    textView.setText(versionName);
                    MineFragmentBinding mineFragmentBinding9 = this.binding;
                    if (mineFragmentBinding9 != null) {
                      // Tapping the avatar opens the picker, and the chosen file is uploaded
                      // through AvatarSelectCallback and MineIntent.UploadImage.
                      mineFragmentBinding9.ivHead.setOnClickListener(new ActionClickListener(this, 1));
                      return;
                    }
                    // This and the throws below are the null-binding branches, one for each read
                    // above, innermost first. All of them raise the same "bind" error.
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                  }
                  Intrinsics.throwUninitializedPropertyAccessException("bind");
                  throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("bind");
              throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("bind");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("bind");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("bind");
    throw null;
  }

  @Override
  public MineViewModel getViewModel() {
    // The first call runs ViewModelFactory, and later calls return the cached instance. The click
    // and picker callbacks also reach the view model through here.
    return (MineViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Only Success and Empty change the view; any other MineState is ignored. Success ends with
   * refresh.finishRefresh(true), Empty with refresh.finishRefresh(false).
   */
  @Override
  public void render(ViewState viewState) {
    MineState mineState = (MineState) viewState;
    Intrinsics.checkNotNullParameter(mineState, "viewState");
    // Holds the minutes written after the hours. It stays 0 when the user, the account or the
    // duration is missing.
    int i = 0;
    if (mineState instanceof MineState.Success) {
      UserModel userModel = ((MineState.Success) mineState).data;
      MineFragmentBinding mineFragmentBinding = this.binding;
      if (mineFragmentBinding != null) {
        RoundImageView roundImageView = mineFragmentBinding.ivHead;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "bind.ivHead");
        // A null user passes null to loadImage, and the text setters below likewise get null.
        ViewHelpers.loadImage(roundImageView, userModel == null ? null : userModel.getUserPhoto());
        MineFragmentBinding mineFragmentBinding2 = this.binding;
        if (mineFragmentBinding2 != null) {
          mineFragmentBinding2.nameText.setText(userModel == null ? null : userModel.getName());
          MineFragmentBinding mineFragmentBinding3 = this.binding;
          if (mineFragmentBinding3 != null) {
            mineFragmentBinding3.userNumberText.setText(userModel == null ? null : userModel.getUserNumber());
            MineFragmentBinding mineFragmentBinding4 = this.binding;
            if (mineFragmentBinding4 != null) {
              TextView textView = mineFragmentBinding4.loginDaysText;
              Integer num = null;
              AccountModel accountModel = userModel == null ? null : userModel.getAccountModel();
              textView.setText(accountModel == null ? null : accountModel.getLoginDayNum());
              MineFragmentBinding mineFragmentBinding5 = this.binding;
              if (mineFragmentBinding5 != null) {
                TextView textView2 = mineFragmentBinding5.studyTimeText;
                // Login duration is in minutes, shown as hours and minutes
                AccountModel accountModel2 = userModel == null ? null : userModel.getAccountModel();
                if (accountModel2 != null) {
                  num = accountModel2.getLoginDuration();
                }
                // A missing account or duration counts as 0 minutes, which takes the else branch
                // and writes 0分钟.
                if (num == null) {
                  num = 0;
                }
                StringBuilder sb;
                // Worked example: 135 minutes gives 135 / 60 = 2, so the hours branch writes 2小时,
                // then i = 135 and 135 % 60 = 15 adds 15分钟, giving 2小时15分钟. With 45 minutes, 45 /
                // 60 = 0, so only 45分钟 is written.
                if (num.intValue() / 60 > 0) {
                  sb = new StringBuilder();
                  AccountModel accountModel3 = userModel == null ? null : userModel.getAccountModel();
                  Integer hourDuration = accountModel3 == null ? null : accountModel3.getLoginDuration();
                  // This reads the duration from the model again instead of reusing num, with its
                  // own null guard, so null still counts as 0.
                  sb.append((hourDuration == null ? 0 : hourDuration.intValue()) / 60);
                  sb.append("小时");
                  AccountModel accountModel4 = userModel == null ? null : userModel.getAccountModel();
                  if (accountModel4 != null) {
                    Integer minuteDuration = accountModel4.getLoginDuration();
                    if (minuteDuration != null) {
                      i = minuteDuration;
                    }
                  }
                } else {
                  sb = new StringBuilder();
                  AccountModel accountModel5 = userModel == null ? null : userModel.getAccountModel();
                  if (accountModel5 != null) {
                    Integer minuteDuration = accountModel5.getLoginDuration();
                    if (minuteDuration != null) {
                      i = minuteDuration;
                    }
                  }
                }
                // Both branches meet here. In the hours branch i % 60 drops the whole hours
                // already written. Below 60, including negative values, since Java division rounds
                // toward zero, it is the full value.
                sb.append(i % 60);
                sb.append("分钟");
                textView2.setText(sb.toString());
                MineFragmentBinding mineFragmentBinding6 = this.binding;
                if (mineFragmentBinding6 != null) {
                  // Runs for every Success, whether the load came from onResume or from a pull.
                  mineFragmentBinding6.refresh.finishRefresh(true);
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("bind");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("bind");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("bind");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
      }
    } else if (Intrinsics.areEqual(mineState, MineState.Empty.INSTANCE)) {
      MineFragmentBinding mineFragmentBinding7 = this.binding;
      if (mineFragmentBinding7 != null) {
        mineFragmentBinding7.refresh.finishRefresh(false);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
      }
    }
  }
}
