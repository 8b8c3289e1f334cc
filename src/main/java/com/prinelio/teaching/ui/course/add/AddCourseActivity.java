/*
 * Lets the current user create a course: it shows their name and number, takes a course name and
 * an optional cover picture, and submits both to AddCourseViewModel. The view model, view binding
 * and picture selector are created lazily in the constructor, and the selector is attached through
 * a lifecycle observer registered there as well. The picker callback stores the chosen file in
 * coverFile, which the submit click reads later. When render receives the Success state, a reload
 * event is posted on the event bus and the screen closes.
 */
package com.prinelio.teaching.ui.course.add;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import addcourse.AddCourseViewModel;
import addcourse.AddCourseViewState;

import app.course.add.AddCourseIntent;

import bus.EventBus;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.UserModel;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import app.binding.AddCourseBinding;

import event.Event;

import ext.ActivityExtensions;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.imagepicker.PictureSelector;

import app.click.UserHelper;

import base.BaseViewModel;

public final class AddCourseActivity extends BaseActivity<AddCourseViewState, AddCourseIntent> {
    public static final int NO_FLAGS;
    /**
     * Stays null until a picture is picked and is passed to addCourse as it is, so a course can be
     * submitted without a cover.
     */
    public File coverFile;
    /**
     * Each Lazy runs its initializer on the first getValue and keeps the result, so repeated
     * accesses return the same object.
     */
    public final Lazy viewModel;
    public final Lazy binding;
    public final Lazy imagePicker;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Opens the picture source chooser. Its callback swaps the add-picture placeholder for the
     * preview image, loads the pick into it, and records the file.
     */
    public final void selectCoverImage() {
        final class CoverPickedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Only the first picked item is used, so an empty list would make get(0) throw.
                List files = (List) o;
                AddCourseActivity activity = AddCourseActivity.this;
                int flags = AddCourseActivity.NO_FLAGS;
                View llAddPic = activity.getBinding().llAddPic;
                // 8 is View.GONE and 0 is View.VISIBLE, so the placeholder disappears and the
                // preview takes its place.
                llAddPic.setVisibility(8);
                View ivCourseView = AddCourseActivity.this.getBinding().ivCourse;
                ivCourseView.setVisibility(0);
                ImageView ivCourse = AddCourseActivity.this.getBinding().ivCourse;
                Object first = files.get(0);
                ImageLoader imageLoader;
                ImageRequest.Builder builder;
                // Server avatars skip the memory and disk caches.
                if (first instanceof String && StringsKt.startsWith((CharSequence) first, "https://www.campus.example/avatar/", false)) {
                    imageLoader = Coil.imageLoader(ivCourse.getContext());
                    builder = new ImageRequest.Builder(ivCourse.getContext());
                    builder.data(first);
                    builder.target(ivCourse);
                    builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED);
                } else {
                    // Any other data is loaded with Coil's default memory and disk caching.
                    imageLoader = Coil.imageLoader(ivCourse.getContext());
                    builder = new ImageRequest.Builder(ivCourse.getContext());
                    builder.data(first);
                    builder.target(ivCourse);
                }
                // enqueue loads the image asynchronously, so it appears after this callback has
                // returned.
                imageLoader.enqueue(builder.build());
                // The first item is stored as the cover file that the submit click passes to the
                // view model.
                AddCourseActivity.this.coverFile = (File) files.get(0);
                return Unit.INSTANCE;
            }

            public CoverPickedCallback() {
                super(1);
            }
        }
        // One image, cropped, not compressed.
        ((PictureSelector) imagePicker.getValue()).showSourceChooser(false, true, false, new CoverPickedCallback());
    }

    /**
     * Exposes the lazy view model to BaseActivity as its BaseViewModel.
     */
    @Override
    public BaseViewModel getViewModel() {
        return (AddCourseViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates and checks the layout here, and its root becomes the
        // content view.
        setContentView(getBinding().root);
        // Sets the screen title from a string resource ID.
        ActivityExtensions.setTitleRes(this, 2131689500);
        TextView tvUserName = getBinding().tvUserName;
        UserHelper userHelper = UserHelper.INSTANCE;
        UserModel user = userHelper.getCurrentUser();
        // Falls back to an empty name when getCurrentUser returns null or the user's name is null.
        String userName = "";
        if (user != null) {
            String name = user.getName();
            if (name != null) {
                userName = name;
            }
        }
        tvUserName.setText(userName);
        // Posted to the text view's message queue, so the bold flag is set after onCreate returns
        // rather than inline.
        getBinding().tvUserName.post(() -> getBinding().tvUserName.getPaint().setFakeBoldText(true));
        TextView tvUserNumber = getBinding().tvUserNumber;
        UserModel currentUser = userHelper.getCurrentUser();
        // With no current user, the number view gets null text.
        tvUserNumber.setText(currentUser != null ? currentUser.getUserNumber() : null);
        // Both the placeholder and the preview reopen the picker, so a chosen cover can be
        // replaced.
        getBinding().llAddPic.setOnClickListener(view -> selectCoverImage());
        getBinding().ivCourse.setOnClickListener(view -> selectCoverImage());
        // Submitting checks the name and then hands the name and cover to the view model; the
        // screen closes only once render receives Success.
        getBinding().tvAction.setOnClickListener(view -> {
            Editable text = getBinding().etCourseName.getText();
            String courseName = text != null ? text.toString() : null;
            // Names made only of whitespace are rejected: "  " trims to empty and shows a toast,
            // while "  Math " passes and is sent untrimmed.
            if (courseName == null || courseName.trim().isEmpty()) {
                Toast.makeText(this, R.string.error_add_course_name_can_not_is_null, Toast.LENGTH_SHORT).show();
                return;
            }
            ((AddCourseViewModel) viewModel.getValue()).addCourse(courseName, coverFile);
        });
        TextView etCourseName = getBinding().etCourseName;
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AddCourseActivity activity = AddCourseActivity.this;
                int flags = AddCourseActivity.NO_FLAGS;
                // For "ab" the length is not zero, so 0 ^ 1 = 1 and the visibility is 0 (VISIBLE);
                // for null or empty text 1 ^ 1 = 0, which gives 8 (GONE).
                View ivDel = activity.getBinding().ivDel;
                // The clear button is shown only while the name is not empty.
                ivDel.setVisibility(((editable != null && editable.length() != 0 ? 0 : 1) ^ 1) == 0 ? 8 : 0);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Setting null text fires afterTextChanged with empty text, which hides the clear button
        // again.
        getBinding().ivDel.setOnClickListener(view -> getBinding().etCourseName.setText(null));
    }

    @Override
    public void render(AddCourseViewState state) {
        AddCourseViewState viewState = (AddCourseViewState) state;
        if (Objects.equals(viewState, AddCourseViewState.Success.INSTANCE)) {
            Event.EventReloadLinkage event = Event.EventReloadLinkage.INSTANCE;
            // The reload event is posted under its class name with a zero delay before finish
            // closes the activity.
            EventBus.INSTANCE.postEvent(Event.EventReloadLinkage.class.getName(), event, 0L);
            finish();
        }
    }

    public AddCourseActivity() {
        super(null, 1);
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AddCourseActivity activity = AddCourseActivity.this;
                // The provider is scoped to this activity, so the same view model instance is
                // returned across configuration changes.
                return (AddCourseViewModel) new ViewModelProvider(activity).get(AddCourseViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflates the layout by resource ID with no parent and without attaching it,
                // because the binding root becomes the content view itself.
                View view = AddCourseActivity.this.getLayoutInflater().inflate(2131427357, null, false);
                // missingId always holds the ID about to be checked, so when a lookup fails the
                // exception names the first missing view.
                int missingId = 2131231032;
                // Each required child is looked up in turn, and the binding is built only when all
                // eleven are found.
                TextInputEditText etCourseName = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231032);
                if (etCourseName != null) {
                    missingId = 2131231131;
                    AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231131);
                    if (firstImage != null) {
                        missingId = 2131231138;
                        AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                2131231138);
                        if (secondImage != null) {
                            missingId = 2131231139;
                            AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    2131231139);
                            if (thirdImage != null) {
                                missingId = 2131231200;
                                View divider = ViewBindings.findChildViewById(view, 2131231200);
                                if (divider != null) {
                                    missingId = 2131231209;
                                    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                            2131231209);
                                    if (firstLayout != null) {
                                        missingId = 2131231235;
                                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131231235);
                                        if (secondLayout != null) {
                                            missingId = 2131231620;
                                            AppCompatTextView firstLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    2131231620);
                                            if (firstLabel != null) {
                                                missingId = 2131231656;
                                                TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                        2131231656);
                                                if (secondText != null) {
                                                    missingId = 2131231663;
                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                            2131231663);
                                                    if (thirdText != null) {
                                                        missingId = 2131231727;
                                                        AppCompatTextView lastLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                2131231727);
                                                        if (lastLabel != null) {
                                                            // The inflated root must be a LinearLayout, and the
                                                            // children are passed in the order they were looked
                                                            // up.
                                                            return new AddCourseBinding((LinearLayout) view, etCourseName, firstImage, secondImage,
                                                                    thirdImage, divider, firstLayout, secondLayout, firstLabel, secondText, thirdText,
                                                                    lastLabel);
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
                // Control reaches this point only when one lookup returned null; the resource name
                // of missingId goes into the NullPointerException.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        DefaultViewModelInitializer initializer = DefaultViewModelInitializer.INSTANCE;
        // NONE skips synchronization, and the picker is read only from the lifecycle observer and
        // the click callback. Each activity instance gets a fresh PictureSelector through the
        // delegating initializer.
        imagePicker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializerDelegate(initializer));
        final class PickerSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                PictureSelector selector = (PictureSelector) o;
                // attachCaller links the selector to this activity.
                selector.attachCaller(AddCourseActivity.this);
                return Unit.INSTANCE;
            }

            public PickerSetup() {
                super(1);
            }
        }
        // The selector registers its result launchers, so it is attached while the activity is
        // being created.
        final PickerSetup pickerSetup = new PickerSetup();
        // Registered in the constructor so the observer is already in place when the lifecycle
        // reaches ON_CREATE. Its onCreate first creates the picker through getValue and then
        // attaches it.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                pickerSetup.invoke(imagePicker.getValue());
            }
        });
    }

    /**
     * Casting accessor for the lazy binding; the first call inflates and checks the layout.
     */
    public final AddCourseBinding getBinding() {
        return (AddCourseBinding) binding.getValue();
    }
}
