/*
 * Runs a bind-phone screen with a phone field, a code field, a clear icon and two buttons. The
 * views come from a layout inflated on the first getBinding call, and the view model is fetched
 * lazily from a ViewModelProvider scoped to this activity. onCreate sets the content view, adds
 * two text watchers that enable submit only while both fields hold text, and attaches click
 * listeners. render casts each state to LoginEffect. NavigateBack restarts a countdown coroutine
 * kept in requestJob, and NavigateHome opens MainActivity in a fresh task.
 */
package com.prinelio.teaching.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import ext.ActivityExtensions;

import com.prinelio.teaching.ui.main.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import databinding.BindPhoneBinding;
import app.click.ClickDispatcher;
import app.course.ActionClickListener;
import app.course.ClickHandler;
import app.login.BindPhoneViewModel;
import app.login.LoginEffect;
import app.login.RefreshCountDownKt;

import base.ViewState;

public final class BindPhoneActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Holds the coroutine started by the last NavigateBack effect so the next one can cancel it
     * first. It is null until the first such effect.
     */
    public Job requestJob;
    /**
     * Each Kotlin lazy runs its initializer once, on the first getValue, so the view model and the
     * inflated views are created a single time per activity instance.
     */
    public final Lazy viewModel$delegate;
    public final Lazy binding$delegate;

    public BindPhoneActivity() {
        super(null, 1);
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
        this.binding$delegate = LazyKt.lazy(new BindingInitializer(this));
    }

    @Override
    public BindPhoneViewModel getViewModel() {
        // The cast holds because ViewModelInitializer returns a BindPhoneViewModel.
        return (BindPhoneViewModel) this.viewModel$delegate.getValue();
    }

    public final BindPhoneBinding getBinding() {
        return (BindPhoneBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates and binds the layout here, so a missing view throws
        // before any watcher or listener is attached.
        this.setContentView(this.getBinding().root);
        ActivityExtensions.setTitleRes(this, 2131689568);
        TextView phoneInput = this.getBinding().etPhone;
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit of the phone field. A null Editable counts as empty, just
                // like zero length.
                View deletePhone = BindPhoneActivity.this.getBinding().ivDelPhone;
                boolean phoneEmpty = s == null || s.length() == 0;
                // The clear icon is only shown while a phone number is entered
                deletePhone.setVisibility(!phoneEmpty ? View.VISIBLE : View.GONE);
                // Submit is enabled only when both fields are non-empty. For example, phone "12"
                // with an empty code gives false, and phone "12" with code "4" gives true.
                Button submit = BindPhoneActivity.this.getBinding().btnOk;
                boolean enabled = false;
                if (!phoneEmpty) {
                    CharSequence code = BindPhoneActivity.this.getBinding().etCode.getText();
                    if (code != null && code.length() != 0) {
                        enabled = true;
                    }
                }
                submit.setEnabled(enabled);
            }
        });
        TextView codeInput = this.getBinding().etCode;
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher's rule from the code field's side, so an edit in
                // either field recomputes the same enabled state. This one leaves the clear icon
                // alone.
                Button submit = BindPhoneActivity.this.getBinding().btnOk;
                boolean enabled = false;
                if (s != null && s.length() != 0) {
                    CharSequence phone = BindPhoneActivity.this.getBinding().etPhone.getText();
                    if (phone != null && phone.length() != 0) {
                        enabled = true;
                    }
                }
                submit.setEnabled(enabled);
            }
        });
        // Each of the three clickable views gets its own listener, built from this activity and a
        // different integer.
        this.getBinding().ivDelPhone.setOnClickListener(new ClickHandler(this, 16));
        this.getBinding().btnGetCode.setOnClickListener(new ClickDispatcher(this, 18));
        this.getBinding().btnOk.setOnClickListener(new ActionClickListener(this, 15));
    }

    @Override
    public void render(ViewState viewState) {
        // The cast assumes every state sent here is a LoginEffect; any other ViewState throws
        // ClassCastException. Effects matching neither branch are ignored.
        LoginEffect effect = (LoginEffect) viewState;
        if (Intrinsics.areEqual(effect, LoginEffect.NavigateBack.INSTANCE)) {
            // Cancelling the previous job first keeps at most one coroutine started here active.
            // Passing null as the cause uses the default cancellation exception.
            Job job = this.requestJob;
            if (job != null) {
                job.cancel(null);
            }
            // Launches in this activity's coroutine scope with no extra context and immediate
            // scheduling. The lambda hands its continuation to refreshCountDown so that call
            // suspends inside the launched coroutine.
            this.requestJob = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RefreshCountDownKt.refreshCountDown(this, true, continuation));
        } else if (Intrinsics.areEqual(effect, LoginEffect.NavigateHome.INSTANCE)) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK clears every activity in the task, this one
            // included, before MainActivity starts, so Back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        }
    }

    /**
     * Supplies the view model for viewModel$delegate. A ViewModelProvider keyed on this activity
     * hands back the same instance across configuration changes.
     */
    static final class ViewModelInitializer extends Lambda implements Function0 {
        private final BindPhoneActivity activity;

        ViewModelInitializer(BindPhoneActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return (BindPhoneViewModel) new ViewModelProvider(this.activity).get(BindPhoneViewModel.class);
        }
    }

    /** Inflates the layout and binds its views, failing on the first missing one. */
    static final class BindingInitializer extends Lambda implements Function0 {
        private final BindPhoneActivity activity;

        BindingInitializer(BindPhoneActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // The layout is inflated with a null parent and not attached; setContentView attaches
            // its root afterwards.
            View view = this.activity.getLayoutInflater().inflate(2131427361, null, false);
            // id always names the view currently being looked up. When a lookup returns null,
            // control falls out of the nested ifs to the throw below with that id. For example, if
            // the fourth lookup fails, the message names the fourth id.
            int id = 2131230898;
            MaterialButton btnCode = (MaterialButton) ViewBindings.findChildViewById(view, 2131230898);
            if (btnCode != null) {
                id = 2131230903;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(view, 2131230903);
                if (btnSubmit != null) {
                    id = 2131231029;
                    TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231029);
                    if (codeInput != null) {
                        id = 2131231039;
                        TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231039);
                        if (phoneInput != null) {
                            id = 2131231144;
                            AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231144);
                            if (deleteIcon != null) {
                                id = 2131231208;
                                RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231208);
                                if (layout != null) {
                                    // The root is cast to LinearLayout, so the inflated layout's
                                    // root must be one.
                                    return new BindPhoneBinding((LinearLayout) view, btnCode, btnSubmit, codeInput,
                                            phoneInput, deleteIcon, layout);
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing id into its package:type/entry form for the
            // exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
