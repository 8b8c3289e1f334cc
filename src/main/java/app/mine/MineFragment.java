package app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.k_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;

import binding.MineFragmentBinding;
import app.course.ClickHandler;
import delegate.LifecycleDelegate;
import app.imagepicker.PictureSelector;
import app.recycler.ViewActionRunnable;
import app.ui.ClickDispatcher;

import app.click.AppContextHolder;
import app.click.VersionHelper;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.csdn.roundview.RoundImageView;
import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.AccountModel;
import com.prinelio.teaching.model.UserModel;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Lambda;

import state.ViewState;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Profile screen. It loads the user on every b0 call and on pull-to-refresh, renders MineState,
 * and wires the about, feedback, logout, avatar and version views.
 */
public final class MineFragment extends BaseFragment {
  public static final int DEFAULT_FLAG = 0;
  public MineFragmentBinding binding;
  /**
   * Built on first use by a ViewModelProvider scoped to this fragment, so every getViewModel call
   * returns the same MineViewModel.
   */
  public final Lazy viewModelLazy;
  public final Lazy pickerModel;

  public MineFragment() {
    super(null, 1);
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
    this.viewModelLazy = k_2.l0(new ViewModelFactory());
    // PictureSelectorInitializer builds the selector through DelegatingInitializer, and the
    // selector is tied to this fragment's lifecycle.
    PictureSelectorInitializer pictureSelectorInitializer = PictureSelectorInitializer.INSTANCE;
    LifecycleDelegate lifecycleDelegate = new LifecycleDelegate<>(this, k_2.k0(3, new DelegatingInitializer(pictureSelectorInitializer)));
    final class PickerSetup extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        PictureSelector pictureSelector = (PictureSelector) o;
        Intrinsics.f(pictureSelector, "$this$onCreate");
        pictureSelector.attach(MineFragment.this);
        return Unit.INSTANCE;
      }

      public PickerSetup() {
        super(1);
      }
    }
    // The selector is attached to this fragment in the delegate's onCreate step. pickerModel then
    // exposes it as a Lazy.
    lifecycleDelegate.onCreate(new PickerSetup());
    this.pickerModel = lifecycleDelegate.toLazy();
  }

  /**
   * Inflates mine_fragment without attaching it to the container, then binds every listed view in
   * one pass. All of these views are required.
   */
  @Override
  public View U(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.f(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.mine_fragment, viewGroup, false);
    // i is updated before each lookup. When one lookup returns null, the exception below names
    // that view's resource, ending in id/tvAbout for example.
    int i = R.id.btnQuit;
    MaterialButton materialButton = (MaterialButton) k_2.N(inflate, R.id.btnQuit);
    if (materialButton != null) {
      i = R.id.clUser;
      ConstraintLayout constraintLayout = (ConstraintLayout) k_2.N(inflate, R.id.clUser);
      if (constraintLayout != null) {
        i = R.id.ivHeadBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.N(inflate, R.id.ivHeadBack);
        if (appCompatImageView != null) {
          i = R.id.ivHead;
          RoundImageView roundImageView = (RoundImageView) k_2.N(inflate, R.id.ivHead);
          if (roundImageView != null) {
            i = R.id.ivHeader;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.N(inflate, R.id.ivHeader);
            if (appCompatImageView2 != null) {
              i = R.id.llAbout;
              LinearLayout linearLayout = (LinearLayout) k_2.N(inflate, R.id.llAbout);
              if (linearLayout != null) {
                i = R.id.llHomework;
                LinearLayout linearLayout2 = (LinearLayout) k_2.N(inflate, R.id.llHomework);
                if (linearLayout2 != null) {
                  i = R.id.llLearningReport;
                  LinearLayout linearLayout3 = (LinearLayout) k_2.N(inflate, R.id.llLearningReport);
                  if (linearLayout3 != null) {
                    i = R.id.llNotice;
                    LinearLayout linearLayout4 = (LinearLayout) k_2.N(inflate, R.id.llNotice);
                    if (linearLayout4 != null) {
                      i = R.id.refresh;
                      PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) k_2.N(inflate, R.id.refresh);
                      if (pageRefreshLayout != null) {
                        i = R.id.tvAbout;
                        TextView textView = (TextView) k_2.N(inflate, R.id.tvAbout);
                        if (textView != null) {
                          i = R.id.tvCourseNum;
                          TextView textView2 = (TextView) k_2.N(inflate, R.id.tvCourseNum);
                          if (textView2 != null) {
                            i = R.id.tvHeadName;
                            TextView textView3 = (TextView) k_2.N(inflate, R.id.tvHeadName);
                            if (textView3 != null) {
                              i = R.id.tvHeadUserName;
                              TextView textView4 = (TextView) k_2.N(inflate, R.id.tvHeadUserName);
                              if (textView4 != null) {
                                i = R.id.tvStudyTime;
                                TextView textView5 = (TextView) k_2.N(inflate, R.id.tvStudyTime);
                                if (textView5 != null) {
                                  // The layout root must be a RelativeLayout. It becomes both the
                                  // binding root and the returned view.
                                  RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                  this.binding = new MineFragmentBinding(
                                          relativeLayout, materialButton,
                                          constraintLayout, appCompatImageView,
                                          roundImageView, appCompatImageView2, linearLayout, linearLayout2,
                                          linearLayout3, linearLayout4, pageRefreshLayout, textView, textView2,
                                          textView3, textView4, textView5
                                  );
                                  Intrinsics.e(relativeLayout, "bind.root");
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
    // Reached only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
            .getResourceName(i)));
  }

  @Override
  public void W() {
    this.C = true;
  }

  /**
   * a0 and b0 pass opposite flags to x0_2.y0. a0 uses m0(), and b0 uses the activity from g().
   */
  @Override
  public void a0() {
    this.C = true;
    x0_2.y0(this.m0(), false);
  }

  @Override
  public void b0() {
    this.C = true;
    // Reloads on every b0 call with flag false. Pull-to-refresh sends the same intent with true.
    getViewModel().dispatchIntent(new MineIntent.LoadIntent(false));

    // When g() returns null, the y0 call is skipped instead of failing.
    FragmentActivity activity = this.g();
    if (activity != null) {
      x0_2.y0(activity, true);
    }
  }

  /**
   * Needs the binding set in U. Each access checks it again, and a missing binding ends in a throw
   * after Intrinsics.o("bind").
   */
  @Override
  public void f0(View view, Bundle bundle) {
    Intrinsics.f(view, "view");
    super.f0(view, bundle);
    MineFragmentBinding mineFragmentBinding = this.binding;
    if (mineFragmentBinding != null) {
      // View.post queues the runnable on the UI thread, so it runs after the current layout work
      // instead of right away.
      mineFragmentBinding.header.post(new ViewActionRunnable(this, 3));
      MineFragmentBinding mineFragmentBinding2 = this.binding;
      if (mineFragmentBinding2 != null) {
        // Pull-to-refresh reloads the user data
        final class RefreshCallback extends Lambda implements Function1 {
          @Override
          public Object invoke(Object o) {
            Intrinsics.f((PageRefreshLayout) o, "$this$onRefresh");
            MineFragment.this.getViewModel().dispatchIntent(new MineIntent.LoadIntent(true));
            return Unit.INSTANCE;
          }

          public RefreshCallback() {
            super(1);
          }
        }
        // Stored on the refresh layout and called on every pull, with the layout itself as the
        // receiver.
        mineFragmentBinding2.refresh.h1 = new RefreshCallback();
        MineFragmentBinding mineFragmentBinding3 = this.binding;
        if (mineFragmentBinding3 != null) {
          // About (type 0) and feedback (type 1) share NavClickListener. The type alone picks the
          // target activity.
          mineFragmentBinding3.aboutItem.setOnClickListener(new NavClickListener(this, 0));
          MineFragmentBinding mineFragmentBinding4 = this.binding;
          if (mineFragmentBinding4 != null) {
            // Logout (type 0) and avatar (type 1) share ActionClickListener.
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
                  MineFragmentBinding mineFragmentBinding8 = this.binding;
                  if (mineFragmentBinding8 != null) {
                    TextView textView = mineFragmentBinding8.versionText;
                    VersionHelper versionHelper = VersionHelper.INSTANCE;
                    // The text is the installed package's versionName, read through the app-wide
                    // context.
                    String versionName = versionHelper.getPackageInfo(AppContextHolder.INSTANCE.requireContext()).versionName;
                    Intrinsics.e(versionName, "getPackageInfo(GlobalDelegate.context).versionName");
                    textView.setText(versionName);
                    MineFragmentBinding mineFragmentBinding9 = this.binding;
                    if (mineFragmentBinding9 != null) {
                      // Tapping the avatar opens the picker. The selected image is then uploaded
                      // through the view model.
                      mineFragmentBinding9.ivHead.setOnClickListener(new ActionClickListener(this, 1));
                      return;
                    }
                    Intrinsics.o("bind");
                    throw null;
                  }
                  Intrinsics.o("bind");
                  throw null;
                }
                Intrinsics.o("bind");
                throw null;
              }
              Intrinsics.o("bind");
              throw null;
            }
            Intrinsics.o("bind");
            throw null;
          }
          Intrinsics.o("bind");
          throw null;
        }
        Intrinsics.o("bind");
        throw null;
      }
      Intrinsics.o("bind");
      throw null;
    }
    Intrinsics.o("bind");
    throw null;
  }

  @Override
  public MineViewModel getViewModel() {
    return (MineViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Only Success and Empty change the view; any other MineState is ignored. Success ends with
   * refresh.z(true), Empty with refresh.z(false).
   */
  @Override
  public void render(ViewState viewState) {
    MineState mineState = (MineState) viewState;
    Intrinsics.f(mineState, "viewState");
    int i = 0;
    if (mineState instanceof MineState.Success) {
      UserModel userModel = ((MineState.Success) mineState).data;
      MineFragmentBinding mineFragmentBinding = this.binding;
      if (mineFragmentBinding != null) {
        RoundImageView roundImageView = mineFragmentBinding.ivHead;
        Intrinsics.e(roundImageView, "bind.ivHead");
        // When userModel is null, the photo, name, number and login days all receive null.
        k_2.q0(roundImageView, userModel == null ? null : userModel.getUserPhoto());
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
              // The user and the account model can each be null, and either case gives null text.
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
                // A missing model or duration counts as 0, which is shown as 0分钟.
                if (num == null) {
                  num = 0;
                }
                StringBuilder sb;
                // Hours appear only from 60 minutes on. 135 gives 2小时15分钟, 45 gives 45分钟, and
                // exactly 60 gives 1小时0分钟.
                if (num.intValue() / 60 > 0) {
                  sb = new StringBuilder();
                  AccountModel accountModel3 = userModel == null ? null : userModel.getAccountModel();
                  Integer hourDuration = accountModel3 == null ? null : accountModel3.getLoginDuration();
                  sb.append((hourDuration == null ? 0 : hourDuration.intValue()) / 60);
                  sb.append("小时");
                  AccountModel accountModel4 = userModel == null ? null : userModel.getAccountModel();
                  if (accountModel4 != null) {
                    Integer minuteDuration = accountModel4.getLoginDuration();
                    if (minuteDuration != null) {
                      // i holds the total minutes here as well. Only i % 60 is appended below,
                      // after the hours.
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
                // i stays 0 when the duration is missing.
                sb.append(i % 60);
                sb.append("分钟");
                textView2.setText(sb.toString());
                MineFragmentBinding mineFragmentBinding6 = this.binding;
                if (mineFragmentBinding6 != null) {
                  mineFragmentBinding6.refresh.z(true);
                } else {
                  Intrinsics.o("bind");
                  throw null;
                }
              } else {
                Intrinsics.o("bind");
                throw null;
              }
            } else {
              Intrinsics.o("bind");
              throw null;
            }
          } else {
            Intrinsics.o("bind");
            throw null;
          }
        } else {
          Intrinsics.o("bind");
          throw null;
        }
      } else {
        Intrinsics.o("bind");
        throw null;
      }
    } else if (Intrinsics.b(mineState, MineState.Empty.INSTANCE)) {
      MineFragmentBinding mineFragmentBinding7 = this.binding;
      if (mineFragmentBinding7 != null) {
        mineFragmentBinding7.refresh.z(false);
      } else {
        Intrinsics.o("bind");
        throw null;
      }
    }
  }
}
