package com.prinelio.teaching.ui.course.add;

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
import androidx.appcompat.widget.k_2;
import androidx.lifecycle.ViewModelProvider;

import addcourse.AddCourseViewModel;
import addcourse.AddCourseViewState;

import bus.EventBus;

import channel.EventChannel;

import coil.Coil;
import coil.ImageLoader;
import app.roster.state.CachePolicy;
import coil.request.ImageRequest;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.UserModel;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnolio.kale.base.BaseActivity;

import app.binding.AddCourseBinding;

import event.Event;

import extensions.ActivityExtensions;

import java.io.File;
import java.util.List;
import java.util.Objects;

import k8.r_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lifecycle.PictureSelectorBuilder;

import picker.ImagePicker;
import app.imagepicker.PictureSelector;

import app.click.UserHelper;

import viewmodel.BaseViewModel;

import viewstate.ViewState;

/**
 * Creates a course from a name and an optional cover image. On success it signals a reload and
 * closes.
 */
public final class AddCourseActivity extends BaseActivity {
    public static final int NO_FLAGS;
    /**
     * Null until an image is picked. A course can be added without a cover, and addCourse then
     * gets null.
     */
    public File coverFile;
    public final Lazy viewModel;
    public final Lazy binding;
    public final Lazy imagePicker;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Both the placeholder and the preview call this, so a chosen cover can be replaced by picking
     * again.
     */
    public final void selectCoverImage() {
        final class CoverPickedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                List files = (List) o;
                AddCourseActivity activity = AddCourseActivity.this;
                int flags = AddCourseActivity.NO_FLAGS;
                View llAddPic = activity.getBinding().llAddPic;
                // 8 is View.GONE and 0 is View.VISIBLE, so the add-picture placeholder gives way
                // to the preview.
                llAddPic.setVisibility(8);
                View ivCourseView = AddCourseActivity.this.getBinding().ivCourse;
                ivCourseView.setVisibility(0);
                ImageView ivCourse = AddCourseActivity.this.getBinding().ivCourse;
                // Assumes the picker returns at least one item. An empty list throws
                // IndexOutOfBoundsException here.
                Object first = files.get(0);
                ImageLoader imageLoader;
                ImageRequest.Builder builder;
                // Server avatars skip the memory and disk caches.
                if (first instanceof String && r_2.p1((CharSequence) first, "https://www.campus.example/avatar/", false, 2)) {
                    imageLoader = Coil.imageLoader(ivCourse.getContext());
                    builder = new ImageRequest.Builder(ivCourse.getContext());
                    builder.c_3 = first;
                    builder.target(ivCourse);
                    builder.u = builder.v = CachePolicy.DISABLED;
                } else {
                    imageLoader = Coil.imageLoader(ivCourse.getContext());
                    builder = new ImageRequest.Builder(ivCourse.getContext());
                    builder.c_3 = first;
                    builder.target(ivCourse);
                }
                imageLoader.enqueue(builder.a());
                // The first item must be a File for this cast. It is stored only after the image
                // load has been queued.
                AddCourseActivity.this.coverFile = (File) files.get(0);
                return Unit.INSTANCE;
            }

            public CoverPickedCallback() {
                super(1);
            }
        }
        ImagePicker.Launcher.pickImageFile((PictureSelector) imagePicker.getValue(), false, false, false, new CoverPickedCallback(), 6, null);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (AddCourseViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ActivityExtensions.setToolbarTitle(this, 2131689500);
        ActivityExtensions.initToolbar(this, false, null, 3);
        TextView tvUserName = getBinding().tvUserName;
        UserHelper userHelper = UserHelper.INSTANCE;
        UserModel user = userHelper.getCurrentUser();
        // Falls back to an empty string when there is no user or no name, so the label never
        // receives null.
        String userName = "";
        if (user != null) {
            String name = user.getName();
            if (name != null) {
                userName = name;
            }
        }
        tvUserName.setText(userName);
        // Posted so the bold flag is applied on a later pass of the main thread, once the current
        // setup has finished.
        getBinding().tvUserName.post(() -> getBinding().tvUserName.getPaint().setFakeBoldText(true));
        TextView tvUserNumber = getBinding().tvUserNumber;
        UserModel currentUser = userHelper.getCurrentUser();
        // A missing user or number leaves the label empty.
        tvUserNumber.setText(currentUser != null ? currentUser.getUserNumber() : null);
        getBinding().llAddPic.setOnClickListener(view -> selectCoverImage());
        getBinding().ivCourse.setOnClickListener(view -> selectCoverImage());
        getBinding().tvAction.setOnClickListener(view -> {
            Editable text = getBinding().etCourseName.getText();
            String courseName = text != null ? text.toString() : null;
            // Names made only of whitespace are rejected, but an accepted name is passed on
            // untrimmed.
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
                View ivDel = activity.getBinding().ivDel;
                // The clear button is shown only while the name is not empty.
                ivDel.setVisibility(((editable != null && editable.length() != 0 ? 0 : 1) ^ 1) == 0 ? 8 : 0);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Clearing the text fires afterTextChanged, which hides this button again.
        getBinding().ivDel.setOnClickListener(view -> getBinding().etCourseName.setText(null));
    }

    @Override
    public void render(ViewState state) {
        AddCourseViewState viewState = (AddCourseViewState) state;
        // Only Success is acted on. Other states leave the screen open and unchanged.
        if (Objects.equals(viewState, AddCourseViewState.Success.INSTANCE)) {
            Event.EventReloadLinkage event = Event.EventReloadLinkage.INSTANCE;
            // Posted before finish() so receivers hear of the new course even though this screen
            // is closing.
            EventBus.INSTANCE.get(EventChannel.class).post(Event.EventReloadLinkage.class.getName(), event, 0L);
            finish();
        }
    }

    public AddCourseActivity() {
        super(null, 1);
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AddCourseActivity activity = AddCourseActivity.this;
                return (AddCourseViewModel) new ViewModelProvider(activity).get(AddCourseViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // The view model is created on the first getValue(), not while the activity is being
        // constructed.
        viewModel = k_2.l0(new ViewModelInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = AddCourseActivity.this.getLayoutInflater().inflate(2131427357, null, false);
                // Holds the id being looked up, so the exception below names the first view
                // missing from the layout.
                int missingId = 2131231032;
                TextInputEditText etCourseName = (TextInputEditText) k_2.N(view, 2131231032);
                if (etCourseName != null) {
                    missingId = 2131231131;
                    AppCompatImageView firstImage = (AppCompatImageView) k_2.N(view, 2131231131);
                    if (firstImage != null) {
                        missingId = 2131231138;
                        AppCompatImageView secondImage = (AppCompatImageView) k_2.N(view,
                                2131231138);
                        if (secondImage != null) {
                            missingId = 2131231139;
                            AppCompatImageView thirdImage = (AppCompatImageView) k_2.N(view,
                                    2131231139);
                            if (thirdImage != null) {
                                missingId = 2131231200;
                                View divider = k_2.N(view, 2131231200);
                                if (divider != null) {
                                    missingId = 2131231209;
                                    LinearLayout firstLayout = (LinearLayout) k_2.N(view,
                                            2131231209);
                                    if (firstLayout != null) {
                                        missingId = 2131231235;
                                        LinearLayout secondLayout = (LinearLayout) k_2.N(view,
                                                2131231235);
                                        if (secondLayout != null) {
                                            missingId = 2131231620;
                                            AppCompatTextView firstLabel = (AppCompatTextView) k_2.N(view,
                                                    2131231620);
                                            if (firstLabel != null) {
                                                missingId = 2131231656;
                                                TextView secondText = (TextView) k_2.N(view,
                                                        2131231656);
                                                if (secondText != null) {
                                                    missingId = 2131231663;
                                                    TextView thirdText = (TextView) k_2.N(view,
                                                            2131231663);
                                                    if (thirdText != null) {
                                                        missingId = 2131231727;
                                                        AppCompatTextView lastLabel = (AppCompatTextView) k_2.N(view,
                                                                2131231727);
                                                        if (lastLabel != null) {
                                                            // Built only when every required view exists. The
                                                            // root view must be a LinearLayout.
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
                // Thrown on the first getBinding(), which happens in onCreate, if the layout lacks
                // any required view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        // The view is inflated only on the first getBinding(), which onCreate makes after
        // super.onCreate.
        binding = k_2.l0(new BindingInitializer());
        DefaultViewModelInitializer initializer = DefaultViewModelInitializer.INSTANCE;
        // Supplies the picker through DefaultViewModelInitializer, which builds a new
        // PictureSelector each time it runs.
        PictureSelectorBuilder builder = new PictureSelectorBuilder<>(this, k_2.k0(3, new InitializerDelegate(initializer)));
        final class PickerSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                PictureSelector selector = (PictureSelector) o;
                // Ties each created selector to this activity.
                selector.attach(AddCourseActivity.this);
                return Unit.INSTANCE;
            }

            public PickerSetup() {
                super(1);
            }
        }
        builder.onCreate(new PickerSetup());
        imagePicker = builder.build();
    }

    public final AddCourseBinding getBinding() {
        return (AddCourseBinding) binding.getValue();
    }
}
