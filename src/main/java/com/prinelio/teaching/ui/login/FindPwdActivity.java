/*
 * Runs a screen that takes a phone number and a verification code, with a clear icon and two
 * buttons. Its views are inflated on the first getBinding call, and its view model comes lazily
 * from a ViewModelProvider scoped to this activity. onCreate wires two text watchers that enable
 * submit only while both fields hold text, and it attaches click listeners. render casts each
 * state to FindPwdState. CountDown restarts a FindPwdCountDown coroutine kept in requestJob.
 * ToFindPwd forwards the returned token model to EditPasswordActivity and closes this screen.
 */
package com.prinelio.teaching.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import ext.ActivityExtensions;

import com.prinelio.teaching.model.FindPwdTokenModel;
import com.prinelio.teaching.ui.mine.password.EditPasswordActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import databinding.FindPwdBinding;
import app.click.ClickDispatcher;
import app.course.ClickHandler;
import app.login.FindPwdCountDown;
import app.login.FindPwdState;
import app.login.FindPwdViewModel;

import base.ViewState;

public final class FindPwdActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Holds the coroutine from the latest CountDown state so a newer one can cancel it. It is null
     * before the first CountDown.
     */
    public Job requestJob;
    /**
     * Both delegates build their value once, on first access, so the layout is inflated and the
     * view model fetched a single time per activity instance.
     */
    public final Lazy binding$delegate;
    public final Lazy viewModel$delegate;

    public FindPwdActivity() {
        super(null, 1);
        this.binding$delegate = LazyKt.lazy(new BindingInitializer(this));
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this));
    }

    public final FindPwdBinding getBinding() {
        return (FindPwdBinding) this.binding$delegate.getValue();
    }

    @Override
    public FindPwdViewModel getViewModel() {
        // The cast holds because ViewModelInitializer returns a FindPwdViewModel.
        return (FindPwdViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens on this first getBinding call, so a missing view fails here, before
        // the watchers reach the binding.
        this.setContentView(this.getBinding().root);
        ActivityExtensions.setTitleRes(this, 2131689604);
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
                // Runs after every edit of the phone field. A null Editable is treated the same as
                // an empty one.
                View deletePhone = FindPwdActivity.this.getBinding().ivDelPhone;
                boolean phoneEmpty = s == null || s.length() == 0;
                // The clear icon is only shown while a phone number is entered
                deletePhone.setVisibility(!phoneEmpty ? View.VISIBLE : View.GONE);
                // Submit turns on only when both fields have text. For example, phone "12" with
                // code "" stays disabled, and phone "12" with code "7" is enabled.
                Button submit = FindPwdActivity.this.getBinding().btnOk;
                boolean enabled = false;
                if (!phoneEmpty) {
                    CharSequence code = FindPwdActivity.this.getBinding().etCode.getText();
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
                // Applies the same both-fields rule when the code changes, so editing either field
                // keeps the button state consistent. The clear icon is not touched here.
                Button submit = FindPwdActivity.this.getBinding().btnOk;
                boolean enabled = false;
                if (s != null && s.length() != 0) {
                    CharSequence phone = FindPwdActivity.this.getBinding().etPhone.getText();
                    if (phone != null && phone.length() != 0) {
                        enabled = true;
                    }
                }
                submit.setEnabled(enabled);
            }
        });
        // The clear icon, the get-code button and submit each receive a listener built from this
        // activity and its own integer.
        this.getBinding().ivDelPhone.setOnClickListener(new app.ui.ClickDispatcher(this, 15));
        this.getBinding().btnGetCode.setOnClickListener(new ClickHandler(this, 17));
        this.getBinding().btnOk.setOnClickListener(new ClickDispatcher(this, 19));
    }

    @Override
    public void render(ViewState viewState) {
        // Casting assumes every state sent here is a FindPwdState, or a ClassCastException is
        // thrown. States of any other subtype fall through both branches and do nothing.
        FindPwdState state = (FindPwdState) viewState;
        if (state instanceof FindPwdState.CountDown) {
            // The flag from the CountDown state is passed unchanged to the new FindPwdCountDown.
            boolean isCountDown = ((FindPwdState.CountDown) state).isCountDown();
            // The old job is cancelled before a new one is launched, so only one countdown started
            // here runs at a time. A null cause means the default cancellation exception.
            Job job = this.requestJob;
            if (job != null) {
                job.cancel(null);
            }
            FindPwdCountDown countDown = new FindPwdCountDown(isCountDown, this);
            // Launched in this activity's coroutine scope with an empty context and default start.
            // The lambda passes its continuation into run so the countdown suspends within this
            // coroutine.
            this.requestJob = BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> countDown.run(continuation));
        } else if (state instanceof FindPwdState.ToFindPwd) {
            // The token model goes into the intent as an extra, which needs it to be Parcelable or
            // Serializable for this putExtra overload to compile.
            FindPwdTokenModel tokenModel = ((FindPwdState.ToFindPwd) state).getFindPwdTokenModel();
            String smsCode = tokenModel.getSmscode();
            Intent intent = new Intent(this, EditPasswordActivity.class);
            // The false "isEdit" flag, the SMS code taken from the token model and the model
            // itself are the three extras the next screen receives.
            intent.putExtra("isEdit", false);
            intent.putExtra("smsCode", smsCode);
            intent.putExtra("findPwdTokenModel", tokenModel);
            this.startActivity(intent);
            // finish runs after startActivity, so this screen leaves the back stack and Back from
            // the next screen skips it.
            this.finish();
        }
    }

    /** Inflates the layout and binds its views, failing on the first missing one. */
    static final class BindingInitializer extends Lambda implements Function0 {
        private final FindPwdActivity activity;

        BindingInitializer(FindPwdActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // The layout is inflated without a parent and without attaching; setContentView
            // attaches the root later.
            View view = this.activity.getLayoutInflater().inflate(2131427367, null, false);
            // id tracks the view being looked up at each step. A null result skips every deeper if
            // and reaches the throw below with that id. For example, a missing fifth view reports
            // the fifth id.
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
                            id = 2131231131;
                            AppCompatImageView toolbarIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231131);
                            if (toolbarIcon != null) {
                                id = 2131231144;
                                AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231144);
                                if (deleteIcon != null) {
                                    id = 2131231727;
                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231727);
                                    if (titleText != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // element must be a LinearLayout.
                                        return new FindPwdBinding((LinearLayout) view, btnCode, btnSubmit, codeInput,
                                                phoneInput, toolbarIcon, deleteIcon, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The failing id is converted to its package:type/entry resource name for the
            // exception text.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Lazily supplies the view model. ViewModelProvider keyed on this activity returns the same
     * instance while the activity survives configuration changes.
     */
    static final class ViewModelInitializer extends Lambda implements Function0 {
        private final FindPwdActivity activity;

        ViewModelInitializer(FindPwdActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return (FindPwdViewModel) new ViewModelProvider(this.activity).get(FindPwdViewModel.class);
        }
    }
}
