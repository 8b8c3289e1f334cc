/*
 * Runs the screen for writing a comment or reply. It is opened through start with a target id,
 * optional prefilled text and a learning code. It inflates its layout and wires the text field,
 * photo picker, publish and back controls, then reacts to view-model results in render. The view
 * model, layout binding, picture selector and learning code are lazy values set up in the
 * constructor, so none is built before first use. Uploaded photos collect in uploadImages and show
 * as thumbnails in the flow layout, and a successful comment broadcasts a refresh event and closes
 * the screen.
 */
package com.prinelio.teaching.ui.course.bbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.bbs.ClickDispatcher;
import app.bbs.CommentCharCounter;
import app.bbs.CommentEffectHandler;
import app.bbs.CommentResult;
import app.bbs.CommentSendEnabler;
import app.bbs.PostAction;
import app.bbs.ViewClickListener;

import app.binding.LayoutPhotoBinding;
import app.click.AppContextHolder;
import app.click.ShowToastKt;
import app.util.IntentsKt;

import net.csdn.roundview.RoundImageView;
import com.prinelio.teaching.model.UploadImageIIModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;
import com.zalnolio.kale.base.BaseActivity;

import app.course.ActionClickListener;

import bus.EventBus;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import databinding.CommentBinding;

import event.Event;

import app.imagepicker.PictureSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 评论或者回复
 */
public final class CommentActivity extends BaseActivity<CommentResult, PostAction> {

    /**
     * Zero, used both as the cursor position when no prefilled text was passed and as the
     * insertion index for new thumbnails.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Resolved on first access through a ViewModelProvider scoped to this activity, so the same
     * CommentEffectHandler is returned for the activity's lifetime, including across configuration
     * changes.
     */
    private final Lazy viewModel;
    /**
     * Holds the CommentBinding inflated on the first getBinding call; onCreate triggers that
     * through setContentView.
     */
    private final Lazy binding;
    /**
     * Receives every picture reported by successful uploads, in arrival order; render only appends
     * to it.
     */
    public List<UploadImageIIModel> uploadImages = new ArrayList<>();
    /**
     * Created without any locking on first access, which the lifecycle observer set up in the
     * constructor performs at the ON_CREATE event; NONE mode is meant for single-thread use.
     */
    public final Lazy imagePicker;
    /**
     * Reads the learningCode extra once, falling back to an empty string rather than null when the
     * extra is absent.
     */
    public final Lazy learningCodeValue;

    /**
     * Both id and learningCode must be non-null or the intrinsic check throws, while sequence may
     * be null, in which case onCreate puts the cursor at position 0.
     */
    public static final void start(Context context, String id, CharSequence sequence,
                                   String learningCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(learningCode, "learningCode");
        // The comments and learningCode keys must match the ones read back in onCreate and in the
        // learning-code lazy value.
        Pair[] pairs = {new Pair<>("id", id), new Pair<>("comments", sequence),
                new Pair<>("learningCode", learningCode)};
        Intent intent = new Intent(context, CommentActivity.class);
        IntentsKt.putPairExtras(intent, Arrays.copyOf(pairs, pairs.length));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first read of the binding, which inflates the layout and throws if any
        // required child view is missing.
        setContentView(getBinding().root);

        // 照片选择
        getBinding().addPic.setOnClickListener(new app.ui.ClickDispatcher(this, 5));
        //发布按钮是否点击判定
        TextView bindContentLength = getBinding().etPostContent;
        Intrinsics.checkNotNullExpressionValue(bindContentLength, "bind.etPostContent");
        // Both text watchers are added before the prefilled text is set below, so they already run
        // for that initial text.
        bindContentLength.addTextChangedListener(new CommentSendEnabler(this));
        //发布按钮点击
        getBinding().tvPublish.setOnClickListener(new ActionClickListener(this, 3));
        //关闭页面
        getBinding().ivBack.setOnClickListener(new app.click.ClickDispatcher(this, 4));
        //设置文字计数
        TextView contentLength = getBinding().etPostContent;
        Intrinsics.checkNotNullExpressionValue(contentLength, "bind.etPostContent");
        contentLength.addTextChangedListener(new CommentCharCounter(this));

        // Prefills the field with any text passed to start. The same extra is read again so its
        // length puts the cursor at the end: a five-character extra leaves the cursor at index 5,
        // and a missing one leaves it at DEFAULT_VALUE.
        getBinding().etPostContent.setText(getIntent().getCharSequenceExtra("comments"));
        EditText editText = getBinding().etPostContent;
        CharSequence charSequenceExtra = getIntent().getCharSequenceExtra("comments");
        int i = DEFAULT_VALUE;
        if (charSequenceExtra != null) {
            i = charSequenceExtra.length();
        }
        editText.setSelection(i);
    }

    @Override
    public void render(CommentResult viewState) {
        CommentResult binViewStatus = (CommentResult) viewState;
        // A null state throws here before any branch runs.
        Intrinsics.checkNotNullParameter(binViewStatus, "viewState");
        // Only two result types are handled, and any other state leaves the screen unchanged.
        if (binViewStatus instanceof CommentResult.UploadImageSuccess) {

            //图片上传成功后，在相册加载照片，上传列表，及用来提交
            for (UploadImageIIModel upLoadImageIiModel : ((CommentResult.UploadImageSuccess) binViewStatus).getPictureList()) {
                uploadImages.add(upLoadImageIiModel);
                // Inflated without attaching so it can be inserted explicitly at index 0 below,
                // which puts each new thumbnail before every view already in the flow layout.
                LayoutPhotoBinding photoBind = LayoutPhotoBinding.inflate(getLayoutInflater(), getBinding().flowLayout, false);
                ImageView photoView = photoBind.iv;
                Intrinsics.checkNotNullExpressionValue(photoView, "photoBind.iv");
                String data = upLoadImageIiModel.getData();
                ImageLoader loader;
                ImageRequest.Builder builder;
                // avatar images are loaded without caching
                if (data instanceof String
                        && StringsKt.startsWith(data, "https://www.campus.example/avatar/", false)) {
                    loader = Coil.imageLoader(photoView.getContext());
                    builder = new ImageRequest.Builder(photoView.getContext());
                    builder.data(data);
                    builder.target(photoView);
                    builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED);
                } else {
                    loader = Coil.imageLoader(photoView.getContext());
                    builder = new ImageRequest.Builder(photoView.getContext());
                    builder.data(data);
                    builder.target(photoView);
                }
                // Both branches build the same request apart from the cache policies, and enqueue
                // loads the image asynchronously into photoView.
                loader.enqueue(builder.build());
                // The thumbnail listener receives the photo binding and the delete listener
                // receives the model, tying each control to its own picture.
                photoBind.iv.setOnClickListener(new ViewClickListener(this, photoBind, 0));
                photoBind.ivDel.setOnClickListener(
                    new ClickDispatcher(this, upLoadImageIiModel, 0));
                getBinding().flowLayout.addView(photoBind.root, DEFAULT_VALUE);
            }
            // Checked after all new thumbnails are inserted: with ten children, the tenth one
            // (index 9) is set to GONE.
            if (getBinding().flowLayout.getChildCount() > 9) {
                View childAt = getBinding().flowLayout.getChildAt(9);
                Intrinsics.checkNotNullExpressionValue(childAt, "bind.flowLayout.getChildAt(9)");
                childAt.setVisibility(View.GONE);
            }
            // Publishing is enabled after any successful upload, whatever the text field currently
            // holds.
            getBinding().tvPublish.setEnabled(true);

        } else {

            if (binViewStatus instanceof CommentResult.CommentSuccess) {
                //评论成功
                AppContextHolder scope = AppContextHolder.INSTANCE;
                ShowToastKt.showToast("发布成功");
                // The refresh event carries the submitted comment's parameters taken from the
                // result.
                Event.EventCommentsRefresh commentsRefresh =
                    new Event.EventCommentsRefresh(((CommentResult.CommentSuccess) binViewStatus).getCommentParam(),
                        -1
                );
                // Posted under the event class's name with no delay, so subscribers keyed on that
                // name receive it before the screen finishes on the next line.
                EventBus.INSTANCE.postEvent(
                        Event.EventCommentsRefresh.class.getName(), commentsRefresh, 0L);
                finish();
            }
        }
    }

    public CommentActivity() {
        super(null, 1);
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CommentActivity activity = CommentActivity.this;
                return (CommentEffectHandler) new ViewModelProvider(activity).get(CommentEffectHandler.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflates the layout without a parent and checks each required child in turn. id
                // is updated before each lookup, so the error below names the first child that was
                // not found.
                View view = CommentActivity.this.getLayoutInflater().inflate(2131427392, null, false);
                int id = 2131230836;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131230836);
                if (cardView != null) {
                    id = 2131230850;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230850);
                    if (appBarLayout != null) {
                        id = 2131231041;
                        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231041);
                        if (editText != null) {
                            id = 2131231068;
                            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, 2131231068);
                            if (flowLayout != null) {
                                id = 2131231131;
                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231131);
                                if (imageView != null) {
                                    id = 2131231623;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231623);
                                    if (textView != null) {
                                        id = 2131231674;
                                        AppCompatTextView compatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231674);
                                        if (compatTextView != null) {
                                            id = 2131231727;
                                            AppCompatTextView secondCompatTextView =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231727);
                                            if (secondCompatTextView != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // top-level view must be one.
                                                return new CommentBinding((LinearLayout) view, cardView, appBarLayout,
                                                        editText, flowLayout, imageView, textView, compatTextView,
                                                        secondCompatTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                // Reached only when a required child is missing, so a partly built binding is
                // never returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        CommentActivity$ComponentFactory factory = CommentActivity$ComponentFactory.INSTANCE;
        // The factory is wrapped so the lazy value calls it once. Mode NONE skips locking, unlike
        // the other lazy fields, which use the default synchronized mode.
        imagePicker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommentActivity$DelegatingInitializer(factory));
        final class SelectorSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                PictureSelector selector = (PictureSelector) o;
                Intrinsics.checkNotNullParameter(selector, "$this$onCreate");
                selector.attachCaller(CommentActivity.this);
                return Unit.INSTANCE;
            }

            public SelectorSetup() {
                super(1);
            }
        }
        final SelectorSetup selectorSetup = new SelectorSetup();
        // Registered in the constructor so the observer is in place before the activity's
        // ON_CREATE event. At that event it forces imagePicker into existence and attaches this
        // activity to it as the caller.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                selectorSetup.invoke(imagePicker.getValue());
            }
        });
        final class LearningCodeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                String string = CommentActivity.this.getIntent().getStringExtra("learningCode");
                return string == null ? "" : string;
            }

            public LearningCodeInitializer() {
                super(0);
            }
        }
        learningCodeValue = LazyKt.lazy(new LearningCodeInitializer());
    }

    public final CommentBinding getBinding() {
        // Returns the same instance on every call after the first inflation.
        return (CommentBinding) binding.getValue();
    }

    @Override
    public CommentEffectHandler getViewModel() {
        // Supplies the base activity with the lazily resolved CommentEffectHandler, creating it on
        // the first call.
        return (CommentEffectHandler) viewModel.getValue();
    }
}
