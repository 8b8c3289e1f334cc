/*
 * Runs a sign-in screen with account and password fields, one clear icon for each, a login button
 * and a forget-password text. The views are inflated on the first getBinding call into a
 * LoginBinding that nests a ViewTopBarBinding for an included toolbar. The view model is fetched
 * lazily through a ViewModelProvider scoped to this activity. onCreate attaches text watchers and
 * click listeners, each built from this activity. render casts each state to LoginEvent.
 * NavigateHome replaces this screen with MainActivity, and ToBindPhone opens BindPhoneActivity
 * with the user model while staying underneath it.
 */
package com.prinelio.teaching.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.prinelio.teaching.model.UserModel;
import com.prinelio.teaching.ui.main.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import databinding.LoginBinding;
import databinding.ViewTopBarBinding;
import app.click.ClickDispatcher;
import app.course.ActionClickListener;
import app.course.ClickHandler;
import app.login.AccountWatcher;
import app.login.LoginEvent;
import app.login.LoginViewModel;
import app.login.PasswordWatcher;

import java.util.Arrays;

import base.BaseViewModel;

import base.ViewState;

import ext.ActivityExtensions;

public final class LoginActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Each lazy delegate runs its initializer only on first getValue, so one view model and one
     * inflated layout exist per activity instance.
     */
    public final Lazy viewModel$delegate;
    public final Lazy binding$delegate;

    public LoginActivity() {
        super(null, 1);
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
        this.binding$delegate = LazyKt.lazy(new BindingInitializer(this));
    }

    public final LoginBinding getBinding() {
        return (LoginBinding) this.binding$delegate.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        // The declared return type is BaseViewModel, but the cast holds because
        // ViewModelInitializer returns a LoginViewModel.
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout here, so a missing view throws before any
        // watcher is added.
        this.setContentView(this.getBinding().root);
        ActivityExtensions.setTitleRes(this, 2131689673);
        TextView pwdInput = this.getBinding().etPwd;
        // Both watchers receive this activity; the field each one is attached to is fixed here.
        pwdInput.addTextChangedListener(new PasswordWatcher(this));
        TextView accountInput = this.getBinding().etAccount;
        accountInput.addTextChangedListener(new AccountWatcher(this));
        // Each clickable view is given its own listener, constructed with this activity and an
        // integer.
        this.getBinding().ivDelAccount.setOnClickListener(new ActionClickListener(this, 16));
        this.getBinding().ivDelPwd.setOnClickListener(new app.ui.ClickDispatcher(this, 16));
        this.getBinding().btnLogin.setOnClickListener(new ClickHandler(this, 18));
        this.getBinding().tvForgetPwd.setOnClickListener(new ClickDispatcher(this, 20));
    }

    @Override
    public void render(ViewState viewState) {
        // The cast requires every state sent here to be a LoginEvent, otherwise a
        // ClassCastException is thrown. Events matching neither branch are ignored.
        LoginEvent event = (LoginEvent) viewState;
        if (Intrinsics.areEqual(event, LoginEvent.NavigateHome.INSTANCE)) {
            // No task flags are set here, so finish removes only this activity, and MainActivity
            // starts in the existing task.
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else if (event instanceof LoginEvent.ToBindPhone) {
            UserModel userModel = ((LoginEvent.ToBindPhone) event).getUserModel();
            Intent intent = new Intent(this, BindPhoneActivity.class);
            // The user model is put into the intent as an extra, so it must be Parcelable or
            // Serializable for this putExtra overload to compile.
            intent.putExtra("userModel", userModel);
            // This activity is not finished, so returning from the bind screen comes back here.
            this.startActivity(intent);
        }
    }

    /**
     * Supplies the view model for viewModel$delegate. ViewModelProvider keyed on this activity
     * returns the same instance across configuration changes.
     */
    static final class ViewModelInitializer extends Lambda implements Function0 {
        private final LoginActivity activity;

        ViewModelInitializer(LoginActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return (LoginViewModel) new ViewModelProvider(this.activity).get(LoginViewModel.class);
        }
    }

    /** Inflates the layout and binds its views, failing on the first missing one. */
    static final class BindingInitializer extends Lambda implements Function0 {
        private final LoginActivity activity;

        BindingInitializer(LoginActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // The layout is inflated detached with a null parent; setContentView attaches its root
            // afterwards.
            View view = this.activity.getLayoutInflater().inflate(2131427369, null, false);
            // id always names the outer view being looked up. A null result from any outer lookup
            // falls out of its if to the shared throw at the end with that id.
            int id = 2131230899;
            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230899);
            // The labeled block lets the title lookup, which sits inside the toolbar branch, jump
            // to the shared throw with break. The other outer failures simply fall through to it.
            lookup: {
                if (loginButton != null) {
                    id = 2131231028;
                    TextInputEditText accountInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231028);
                    if (accountInput != null) {
                        id = 2131231043;
                        TextInputEditText pwdInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231043);
                        if (pwdInput != null) {
                            id = 2131231140;
                            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231140);
                            if (firstIcon != null) {
                                id = 2131231145;
                                AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231145);
                                if (secondIcon != null) {
                                    id = 2131231157;
                                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231157);
                                    if (thirdIcon != null) {
                                        id = 2131231208;
                                        RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231208);
                                        if (layout != null) {
                                            id = 2131231244;
                                            RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231244);
                                            if (layout1 != null) {
                                                id = 2131231585;
                                                // The toolbar container is fetched as a plain View
                                                // and later cast to AppBarLayout, so the included
                                                // layout's root must be an AppBarLayout.
                                                View toolbarView = ViewBindings.findChildViewById(view, 2131231585);
                                                if (toolbarView != null) {
                                                    // Views of the included toolbar are looked up inside it
                                                    int toolbarId = 2131231131;
                                                    AppCompatImageView toolbarIcon = (AppCompatImageView) ViewBindings.findChildViewById(toolbarView,
                                                            2131231131);
                                                    if (toolbarIcon != null) {
                                                        toolbarId = 2131231727;
                                                        AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(toolbarView,
                                                                2131231727);
                                                        if (toolbarTitle != null) {
                                                            // The toolbar children are wrapped in their own
                                                            // binding first, and that binding is passed whole
                                                            // into LoginBinding.
                                                            ViewTopBarBinding toolbar = new ViewTopBarBinding((AppBarLayout) toolbarView, toolbarIcon,
                                                                    toolbarTitle);
                                                            // The title is searched in the outer view, not
                                                            // inside the toolbar.
                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    2131231636);
                                                            if (titleText != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's root must be one. All eleven references
                                                                // are handed over in this order.
                                                                return new LoginBinding((ConstraintLayout) view, loginButton,
                                                                        accountInput, pwdInput, firstIcon, secondIcon,
                                                                        thirdIcon, layout, layout1, toolbar, titleText);
                                                            }
                                                            // Only a failed title lookup reaches this point, so
                                                            // id is set to the title's id before breaking out to
                                                            // the shared throw.
                                                            id = 2131231636;
                                                            break lookup;
                                                        }
                                                    }
                                                    // A missing toolbar child is named through toolbarId
                                                    // and the toolbar's resources, because id still
                                                    // holds the toolbar container's id at this point.
                                                    String resourceName = toolbarView.getResources().getResourceName(toolbarId);
                                                    throw new NullPointerException("Missing required view with ID: "
                                                            .concat(resourceName));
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
            // Both throws format the message the same way, turning the failing id into its
            // package:type/entry resource name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
