/*
 * Shows one discussion post with its comment list and lets the user collect the post, reply to it
 * and page through comments. start packs the id, position and learningCode extras into an intent.
 * onCreate inflates the lazily built binding, wires list paging and click listeners, and
 * dispatches a detail request and a first comment-page request to PostDetailViewModel. Each
 * resulting BbsState2 comes back through render, which updates the header, the comment list or the
 * collect state, and may dispatch further requests. The fields post, commentCount and needsRefresh
 * carry state between render calls, and needsRefresh decides whether onDestroy broadcasts refresh
 * events to other screens.
 */
package com.prinelio.teaching.ui.course.bbs;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bbs.BbsAction;
import app.bbs.BbsState2;
import app.bbs.CommentAdapterSetup;
import app.bbs.CommentVisibilityCoroutineKt;
import app.bbs.EssenceTagFactory;
import app.bbs.HttpUrlNormalizer3;
import app.bbs.PostDetailClickListener;
import app.bbs.PostDetailViewModel;
import app.bbs.PostLoadMoreHandler;
import app.bbs.PostRefreshHandler;
import app.bbs.TopTagFactory;

import app.course.ActionClickListener;
import app.course.ClickHandler;

import net.csdn.roundview.RoundTextView;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.spannable.SpanUtilsKt;
import com.prinelio.teaching.model.BBSModel;
import com.prinelio.teaching.model.IPostItem;
import com.prinelio.teaching.ui.dialog.ReplayPopWindow;
import com.prinelio.teaching.widget.JustifyTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnolio.kale.base.BaseActivity;

import app.click.AppContextHolder;
import app.click.ClickDispatcher;
import app.click.DateFormatHelper;
import app.click.ShowToastKt;
import app.click.StringCompat;
import app.imagepicker.LinkClickHandler;
import app.util.IntentsKt;
import app.util.ViewHelpers;

import bus.EventBus;

import databinding.PostDetailBinding;
import databinding.PostHeader1Binding;
import databinding.PostHeader2Binding;
import databinding.PostHeader3Binding;

import event.Event;

import ext.ActivityExtensions;

import app.htmlimage.HtmlImageGetter;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The generic arguments tie this screen to BbsState2 as the state type that render receives and
 * BbsAction as the intent type passed to dispatchIntent. getViewModel supplies the view model that
 * takes those actions.
 */
public final class PostDetailActivity extends BaseActivity<BbsState2, BbsAction> {
                /**
                 * Constant position value. The intent lookup in onDestroy does not use it as its
                 * fallback: that lookup uses -1 when the position extra is absent.
                 */
                public static final int DEFAULT_POSITION = 0;
                /**
                 * Latest post, replaced by each BbsDetailData state and null until the first one
                 * arrives. The IdleState branch mutates this same object in place when it toggles
                 * the collect flag and count, and the header views read from it.
                 */
                public BBSModel post;
                /**
                 * Header comment total. Each detail state sets it to postCount plus replyCount,
                 * and each RefreshingState adds one. A value of zero hides the header3 label and
                 * any other value shows it.
                 */
                public int commentCount;
                /**
                 * In this class it is set only by the RefreshingState branch and never cleared.
                 * Once it is true, onDestroy posts a comment-refresh event and a topic-list
                 * refresh event.
                 */
                public boolean needsRefresh;
                /**
                 * Each of the three Kotlin lazy holders runs its initializer on the first getValue
                 * and keeps the result. The view model, the inflated binding and the learning code
                 * are therefore each created once per activity instance.
                 */
                private final Lazy viewModel;
                /**
                 * Holds the PostDetailBinding built by BindingInitializer. The first read is the
                 * setContentView call in onCreate, so inflation and every view lookup happen
                 * there, after super.onCreate.
                 */
                private final Lazy binding;
                /**
                 * Caches the learningCode extra, or an empty string when the intent lacks it, so
                 * repeated dispatches do not read the intent again.
                 */
                private final Lazy learningCode;

                /**
                 * Builds and launches the intent for this screen. The id extra must be non-null
                 * because getPostId throws without it. position is later read back by onDestroy,
                 * and learningCode by LearningCodeReader.
                 */
                public static final void start(Context context, String id, int position, String learningCode) {
                                // A null context skips the launch entirely: no intent is built and
                                // nothing is thrown.
                                if (context != null) {
                                                Pair[] extras = new Pair[3];
                                                extras[0] = new Pair<>("id", id);
                                                // position is boxed to Integer so that it fits the
                                                // same Pair array as the two strings. onDestroy
                                                // reads it back with getIntExtra, which falls back
                                                // to -1.
                                                Integer positionValue = position;
                                                extras[1] = new Pair<>("position", positionValue);
                                                extras[2] = new Pair<>("learningCode", learningCode);
                                                Intent intent = new Intent(context, PostDetailActivity.class);
                                                // putPairExtras receives a fresh three-element copy
                                                // of the array. The keys set here, id, position and
                                                // learningCode, are the exact keys that getPostId,
                                                // onDestroy and LearningCodeReader read back.
                                                IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 3));
                                                context.startActivity(intent);
                                }
                }

                /**
                 * The constructor only creates the three lazy holders. No view is inflated, no
                 * view model is fetched and the intent is not read until a getter first runs.
                 */
                public PostDetailActivity() {
                                super(null, 1);
                                // A Function0 whose invoke returns the PostDetailViewModel for
                                // this activity. The super(0) call in its constructor gives the
                                // Kotlin lambda an arity of zero.
                                final class ViewModelInitializer extends Lambda implements Function0 {
                                                @Override
                                                public Object invoke() {
                                                                PostDetailActivity activity = PostDetailActivity.this;
                                                                // A ViewModelProvider built on this activity uses
                                                                // the activity's ViewModelStore, so repeated calls
                                                                // within the same store return one shared
                                                                // PostDetailViewModel instance.
                                                                return (PostDetailViewModel) new ViewModelProvider(activity).get(PostDetailViewModel.class);
                                                }

                                                public ViewModelInitializer() {
                                                                super(0);
                                                }
                                }
                                viewModel = LazyKt.lazy(new ViewModelInitializer());
                                // Inflates the layout and binds its views, failing on the first missing one.
                                final class BindingInitializer extends Lambda implements Function0 {
                                                /**
                                                 * invoke returns a complete PostDetailBinding, or it
                                                 * throws a NullPointerException that names the first
                                                 * required view it could not find.
                                                 */
                                                @Override
                                                public Object invoke() {
                                                                // The screen layout is inflated with no parent and
                                                                // without attaching it. The returned root is cast to
                                                                // LinearLayout only when PostDetailBinding is built
                                                                // at the end.
                                                                View rootView = PostDetailActivity.this.getLayoutInflater().inflate(2131427375, null, false);
                                                                // missingId records the root-level view whose lookup
                                                                // failed. It starts at the button's id, so a null
                                                                // button reaches the final throw with this value and
                                                                // no else branch is needed.
                                                                int missingId = 2131230905;
                                                                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131230905);
                                                                // missingHeaderId records the missing view inside
                                                                // header1View. It starts at tvLabel's id because the
                                                                // tvLabel check is the one lookup without an else
                                                                // branch: when tvLabel is null, the chain falls
                                                                // through with this value unchanged to the throw
                                                                // after the header checks.
                                                                int missingHeaderId = 2131231727;
                                                                // The labeled block separates the two failure paths.
                                                                // A failure among the root-level views after header1
                                                                // sets missingId and leaves through break bindRoot,
                                                                // which skips the header1 throw and lands on the
                                                                // final throw.
                                                                bindRoot: {
                                                                                // Every lookup is nested inside the previous
                                                                                // lookup's null check, so only the first missing
                                                                                // view is reported. Example: the button is found and
                                                                                // header1View is null. missingId has just been set
                                                                                // to 2131231083, control falls out of the nested
                                                                                // ifs, and invoke throws with that id's resource
                                                                                // name.
                                                                                if (button != null) {
                                                                                                missingId = 2131231083;
                                                                                                // findChildViewById starts from rootView here. The
                                                                                                // nine header children below are then searched from
                                                                                                // header1View instead of from the root.
                                                                                                View header1View = ViewBindings.findChildViewById(rootView, 2131231083);
                                                                                                if (header1View != null) {
                                                                                                                // All nine header1 lookups search header1View.
                                                                                                                // Example: ivHead is null, so its else branch sets
                                                                                                                // missingHeaderId to 2131231151, and the throw after
                                                                                                                // the chain resolves that id through header1View's
                                                                                                                // resources.
                                                                                                                AppCompatImageView ivCollect = (AppCompatImageView) ViewBindings.findChildViewById(header1View, 2131231136);
                                                                                                                if (ivCollect != null) {
                                                                                                                                ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(header1View, 2131231151);
                                                                                                                                if (ivHead != null) {
                                                                                                                                                LinearLayout layoutCollect = (LinearLayout) ViewBindings.findChildViewById(header1View, 2131231222);
                                                                                                                                                if (layoutCollect != null) {
                                                                                                                                                                LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(header1View, 2131231265);
                                                                                                                                                                if (layoutInfo != null) {
                                                                                                                                                                                TextView tvCollectCount = (TextView) ViewBindings.findChildViewById(header1View, 2131231616);
                                                                                                                                                                                if (tvCollectCount != null) {
                                                                                                                                                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(header1View, 2131231617);
                                                                                                                                                                                                if (tvName != null) {
                                                                                                                                                                                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(header1View, 2131231656);
                                                                                                                                                                                                                if (tvTime != null) {
                                                                                                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(header1View, 2131231672);
                                                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                                                                TextView tvLabel = (TextView) ViewBindings.findChildViewById(header1View, 2131231727);
                                                                                                                                                                                                                                                if (tvLabel != null) {
                                                                                                                                                                                                                                                                // header1View is cast to LinearLayout as the header
                                                                                                                                                                                                                                                                // binding's root, and the nine children found above
                                                                                                                                                                                                                                                                // are passed in the same order they were looked up.
                                                                                                                                                                                                                                                                PostHeader1Binding header1Binding = new PostHeader1Binding((LinearLayout) header1View, ivCollect,
                                                                                                                                                                                                                                                                                ivHead, layoutCollect, layoutInfo, tvCollectCount, tvName, tvTime,
                                                                                                                                                                                                                                                                                tvTitle, tvLabel);
                                                                                                                                                                                                                                                                // From here on, failures are reported through
                                                                                                                                                                                                                                                                // missingId again because the remaining views are
                                                                                                                                                                                                                                                                // looked up from rootView. Setting it before the
                                                                                                                                                                                                                                                                // lookup means a null header2View reaches break
                                                                                                                                                                                                                                                                // bindRoot already holding 2131231084.
                                                                                                                                                                                                                                                                missingId = 2131231084;
                                                                                                                                                                                                                                                                View header2View = ViewBindings.findChildViewById(rootView, 2131231084);
                                                                                                                                                                                                                                                                if (header2View != null) {
                                                                                                                                                                                                                                                                                // header2 has a single required child, so a missing
                                                                                                                                                                                                                                                                                // tvContent throws right here with header2View's
                                                                                                                                                                                                                                                                                // resources instead of going through a missing-id
                                                                                                                                                                                                                                                                                // variable.
                                                                                                                                                                                                                                                                                HtmlTextView tvContent = (HtmlTextView) ViewBindings.findChildViewById(header2View, 2131231622);
                                                                                                                                                                                                                                                                                if (tvContent == null) {
                                                                                                                                                                                                                                                                                                // getResourceName turns the numeric id into its
                                                                                                                                                                                                                                                                                                // package:type/entry name, which keeps the exception
                                                                                                                                                                                                                                                                                                // message readable.
                                                                                                                                                                                                                                                                                                String resourceName = header2View.getResources().getResourceName(2131231622);
                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                PostHeader2Binding header2Binding = new PostHeader2Binding((LinearLayout) header2View, tvContent);
                                                                                                                                                                                                                                                                                // missingId is not reassigned before this lookup;
                                                                                                                                                                                                                                                                                // the matching else branch sets 2131231085 when
                                                                                                                                                                                                                                                                                // header3View is null.
                                                                                                                                                                                                                                                                                View header3View = ViewBindings.findChildViewById(rootView, 2131231085);
                                                                                                                                                                                                                                                                                if (header3View != null) {
                                                                                                                                                                                                                                                                                                // header3View is itself the TextView, so the same
                                                                                                                                                                                                                                                                                                // object is passed as both the binding's root and
                                                                                                                                                                                                                                                                                                // its text child.
                                                                                                                                                                                                                                                                                                TextView tvHeader3 = (TextView) header3View;
                                                                                                                                                                                                                                                                                                PostHeader3Binding header3Binding = new PostHeader3Binding(tvHeader3, tvHeader3);
                                                                                                                                                                                                                                                                                                AppCompatImageView ivAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131231131);
                                                                                                                                                                                                                                                                                                if (ivAction != null) {
                                                                                                                                                                                                                                                                                                                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131231137);
                                                                                                                                                                                                                                                                                                                if (ivIcon != null) {
                                                                                                                                                                                                                                                                                                                                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231264);
                                                                                                                                                                                                                                                                                                                                if (actionLayout != null) {
                                                                                                                                                                                                                                                                                                                                                RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131231435);
                                                                                                                                                                                                                                                                                                                                                if (bottomLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231448);
                                                                                                                                                                                                                                                                                                                                                                if (rv != null) {
                                                                                                                                                                                                                                                                                                                                                                                PageRefreshLayout stateLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, 2131231525);
                                                                                                                                                                                                                                                                                                                                                                                if (stateLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                RoundTextView tvInput = (RoundTextView) ViewBindings.findChildViewById(rootView, 2131231693);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvInput != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                // This is the last root-level lookup. When every
                                                                                                                                                                                                                                                                                                                                                                                                                // earlier view is present, success returns the full
                                                                                                                                                                                                                                                                                                                                                                                                                // binding; a null result sets missingId to this id
                                                                                                                                                                                                                                                                                                                                                                                                                // and leaves through break bindRoot.
                                                                                                                                                                                                                                                                                                                                                                                                                JustifyTextView tvJustify = (JustifyTextView) ViewBindings.findChildViewById(rootView, 2131231727);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvJustify != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // All thirteen parts are present, so the binding is
                                                                                                                                                                                                                                                                                                                                                                                                                                // returned and neither throw runs.
                                                                                                                                                                                                                                                                                                                                                                                                                                return new PostDetailBinding((LinearLayout) rootView, button, header1Binding,
                                                                                                                                                                                                                                                                                                                                                                                                                                                header2Binding, header3Binding, ivAction, ivIcon, actionLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                bottomLayout, rv, stateLayout, tvInput, tvJustify);
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                // Each else branch from here outward records the id
                                                                                                                                                                                                                                                                                                                                                                                                                // whose lookup returned null, from the innermost
                                                                                                                                                                                                                                                                                                                                                                                                                // out: tvJustify, tvInput, stateLayout, rv,
                                                                                                                                                                                                                                                                                                                                                                                                                // bottomLayout, actionLayout, ivIcon, ivAction and
                                                                                                                                                                                                                                                                                                                                                                                                                // then header3View.
                                                                                                                                                                                                                                                                                                                                                                                                                missingId = 2131231727;
                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                missingId = 2131231693;
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                missingId = 2131231525;
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                missingId = 2131231448;
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                missingId = 2131231435;
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                missingId = 2131231264;
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                missingId = 2131231137;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                missingId = 2131231131;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                missingId = 2131231085;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // This break is reached after a null header2View or
                                                                                                                                                                                                                                                                // after any later root-level failure. It jumps past
                                                                                                                                                                                                                                                                // the header1 throw, so the message names the
                                                                                                                                                                                                                                                                // root-level id held in missingId.
                                                                                                                                                                                                                                                                break bindRoot;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                // These else branches map each missing header1 child
                                                                                                                                                                                                                                                // to its id, again innermost first. Because of the
                                                                                                                                                                                                                                                // nesting, a missing tvTitle reports 2131231672 even
                                                                                                                                                                                                                                                // when tvLabel would also be missing.
                                                                                                                                                                                                                                                missingHeaderId = 2131231672;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                missingHeaderId = 2131231656;
                                                                                                                                                                                                                }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                                missingHeaderId = 2131231617;
                                                                                                                                                                                                }
                                                                                                                                                                                } else {
                                                                                                                                                                                                missingHeaderId = 2131231616;
                                                                                                                                                                                }
                                                                                                                                                                } else {
                                                                                                                                                                                missingHeaderId = 2131231265;
                                                                                                                                                                }
                                                                                                                                                } else {
                                                                                                                                                                missingHeaderId = 2131231222;
                                                                                                                                                }
                                                                                                                                } else {
                                                                                                                                                missingHeaderId = 2131231151;
                                                                                                                                }
                                                                                                                } else {
                                                                                                                                missingHeaderId = 2131231136;
                                                                                                                }
                                                                                                                // Only reached when a header1 child is missing. The
                                                                                                                // id is resolved through header1View's resources
                                                                                                                // rather than the root's.
                                                                                                                String resourceName = header1View.getResources().getResourceName(missingHeaderId);
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                }
                                                                }
                                                                // Shared exit for every root-level failure,
                                                                // including a null button or a null header1View.
                                                                // Both of those fall out of the nested ifs without
                                                                // any break, carrying the missingId set just before
                                                                // their lookup.
                                                                String resourceName = rootView.getResources().getResourceName(missingId);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }

                                                public BindingInitializer() {
                                                                super(0);
                                                }
                                }
                                // Binding construction is deferred to the first getBinding call.
                                binding = LazyKt.lazy(new BindingInitializer());
                                final class LearningCodeReader extends Lambda implements Function0 {
                                                @Override
                                                public Object invoke() {
                                                                // The intent is read on first use, not in the
                                                                // constructor, because no intent is available while
                                                                // the activity is being constructed.
                                                                String stringExtra = PostDetailActivity.this.getIntent().getStringExtra("learningCode");
                                                                // A missing extra yields an empty string. getPostId
                                                                // behaves differently and throws when its extra is
                                                                // missing.
                                                                return stringExtra == null ? "" : stringExtra;
                                                }

                                                public LearningCodeReader() {
                                                                super(0);
                                                }
                                }
                                // From here on, the three lazy holders are ready and still
                                // unevaluated.
                                learningCode = LazyKt.lazy(new LearningCodeReader());
                }

                @Override
                public PostDetailViewModel getViewModel() {
                                // Unwraps the lazy holder; the first call runs
                                // ViewModelInitializer.
                                return (PostDetailViewModel) this.viewModel.getValue();
                }

                public final PostDetailBinding getBinding() {
                                // Unwraps the lazy holder; the first call inflates the layout and
                                // may throw for a missing view.
                                return (PostDetailBinding) this.binding.getValue();
                }

                /**
                 * The id is read fresh from the intent on every call and is not cached. The
                 * onCreate dispatches, the LoadingState and RefreshingState branches and
                 * showReplyWindow all call it.
                 */
                public final String getPostId() {
                                String stringExtra = getIntent().getStringExtra("id");
                                if (stringExtra == null) {
                                                // A missing id extra throws NullPointerException, so
                                                // the screen cannot run unless start was given a
                                                // non-null id.
                                                throw new NullPointerException();
                                }
                                return stringExtra;
                }

                public final String getLearningCode() {
                                // The value is cached after the first call, which runs
                                // LearningCodeReader.
                                return (String) this.learningCode.getValue();
                }

                @Override
                public void onCreate(Bundle bundle) {
                                // super.onCreate runs before the binding is touched. The
                                // setContentView call that follows is the first getBinding call,
                                // so it triggers inflation and every required-view check.
                                super.onCreate(bundle);
                                setContentView(getBinding().root);
                                // Handler for comment-refresh events from the EventBus. Each event
                                // launches a coroutine on the main dispatcher, with the activity
                                // as its scope, that runs PostDetailSendCommentCoroutine. The
                                // event object itself is not read.
                                final class CommentsRefreshHandler extends Lambda implements Function1 {
                                                @Override
                                                public Object invoke(Object o) {
                                                                PostDetailActivity activity = PostDetailActivity.this;
                                                                BuildersKt.launch(activity, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                                                                (scope, continuation) -> new PostDetailSendCommentCoroutine(activity).invoke(continuation));
                                                                // The handler returns Unit to satisfy Function1, and
                                                                // the launched coroutine runs on its own.
                                                                return Unit.INSTANCE;
                                                }

                                                public CommentsRefreshHandler() {
                                                                super(1);
                                                }
                                }
                                CommentsRefreshHandler refreshHandler = new CommentsRefreshHandler();
                                Lifecycle.State startedState = Lifecycle.State.STARTED;
                                // Subscribes under the event class's name, which is the same key
                                // that onDestroy posts under. Delivery is bound to this activity's
                                // STARTED lifecycle state and uses the immediate main dispatcher.
                                EventBus.INSTANCE.observeEvent(this, Event.EventCommentsRefresh.class.getName(), startedState,
                                                Dispatchers.getMain().getImmediate(), false, refreshHandler);
                                // The toolbar's back icon finishes the screen.
                                ActivityExtensions.setTitleRes(this, 2131689784);
                                getBinding().rv.setNestedScrollingEnabled(false);
                                RecyclerView recyclerView = getBinding().rv;
                                // A linear layout manager is set first, and then the BRV adapter
                                // is configured by CommentAdapterSetup. render later reaches that
                                // adapter through getBindingAdapter, which depends on this setup
                                // having run.
                                RecyclerUtilsKt.linear(recyclerView);
                                RecyclerUtilsKt.setup(recyclerView, new CommentAdapterSetup(this));
                                PageRefreshLayout pageRefreshLayout = getBinding().stateLayout;
                                // The pull-to-refresh and load-more callbacks both receive this
                                // activity. The CommentsData and FailedState branches of render
                                // are where the layout's refresh and load-more indicators are
                                // closed.
                                pageRefreshLayout.onRefresh(new PostRefreshHandler(this));
                                pageRefreshLayout.onLoadMore(new PostLoadMoreHandler(this));
                                // Five click listeners are attached. The two
                                // PostDetailClickListener instances differ only in the integer
                                // passed with them, 0 for tvReplay and 1 for rlDot.
                                getBinding().tvReplay.setOnClickListener(new PostDetailClickListener(this, 0));
                                getBinding().ivComment.setOnClickListener(new ClickHandler(this, 4));
                                getBinding().btnPublish.setOnClickListener(new ClickDispatcher(this, 5));
                                // The collect area lives inside header1, so it is reached through
                                // the nested header binding.
                                getBinding().header1.llCollect.setOnClickListener(new ActionClickListener(this, 4));
                                getBinding().rlDot.setOnClickListener(new PostDetailClickListener(this, 1));
                                // The detail request and the first comment page are both
                                // dispatched with true. Later detail re-requests from LoadingState
                                // and RefreshingState pass false, and only a detail state whose
                                // getShowLoading is true rebuilds the avatar, name and body.
                                getViewModel().dispatchIntent(new BbsAction.BbsDetail(getPostId(), true, getLearningCode()));
                                getViewModel().dispatchIntent(new BbsAction.CommentList(getPostId(), true, getLearningCode()));
                                Window window = getWindow();
                                // Masking keeps the soft-input adjust bits, and a value equal to
                                // SOFT_INPUT_ADJUST_NOTHING (0x30, 48) throws. Example: mode 0x35
                                // masks to 0x30 and throws, while ADJUST_RESIZE, 0x10, masks to
                                // 0x10 and passes. The check runs before the keyboard listener is
                                // registered, because that listener depends on the window being
                                // resized.
                                if ((window.getAttributes().softInputMode & 0xf0 & 0x30) == 48) {
                                                throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized".toString());
                                }
                                // While the keyboard shows, the comment bar is hidden.
                                KeyboardVisibilityEvent.setEventListener(this, this, isOpen ->
                                                BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                                                (scope, continuation) -> CommentVisibilityCoroutineKt.commentVisibility(this, isOpen, continuation)));
                }

                @Override
                public void onDestroy() {
                                // super.onDestroy runs first. When needsRefresh is false, nothing
                                // is broadcast.
                                super.onDestroy();
                                if (this.needsRefresh) {
                                                // The event's first argument is null, and its second
                                                // carries the list position given to start, or -1
                                                // when that extra was absent.
                                                Event.EventCommentsRefresh commentsRefresh = new Event.EventCommentsRefresh(null,
                                                                Integer.valueOf(getIntent().getIntExtra("position", -1)));
                                                EventBus eventBus = EventBus.INSTANCE;
                                                // Both events are posted with a delay argument of
                                                // 200. The comment event uses the same key this
                                                // activity subscribed to, and the topic-list event
                                                // names this class as its source.
                                                eventBus.postEvent(Event.EventCommentsRefresh.class.getName(), commentsRefresh, 200L);
                                                Event.EventTopicListRefresh topicListRefresh = new Event.EventTopicListRefresh(PostDetailActivity.class.getName());
                                                eventBus.postEvent(Event.EventTopicListRefresh.class.getName(), topicListRefresh, 200L);
                                }
                }

                @Override
                public void render(BbsState2 viewState) {
                                // Branches on the concrete state. A subtype not listed below
                                // matches none of the instanceof checks and changes nothing.
                                BbsState2 bbsState2 = (BbsState2) viewState;
                                // Fallback for the time label when post or its creation time is
                                // null, so formatRelativeTime still receives a string.
                                String str = "";
                                if (bbsState2 instanceof BbsState2.BbsDetailData) {
                                                BbsState2.BbsDetailData detailData = (BbsState2.BbsDetailData) bbsState2;
                                                BBSModel bBSModel = detailData.getBbsModel();
                                                // post is replaced on every detail state, even when
                                                // only the lighter refresh below runs.
                                                this.post = bBSModel;
                                                // Only a state flagged to show loading reloads the
                                                // avatar, the author name and the HTML body. Every
                                                // other detail state refreshes just the time, title,
                                                // collect state and comment count.
                                                if (detailData.getShowLoading()) {
                                                                ShapeableImageView shapeableImageView = getBinding().header1.ivHead;
                                                                ViewHelpers.loadImage(shapeableImageView, bBSModel.getCreateByPhotoLink());
                                                                getBinding().header1.tvName.setText(bBSModel.getCreateByName());
                                                                HtmlTextView htmlTextView = getBinding().header2.tvContent;
                                                                HttpUrlNormalizer3 httpUrlNormalizer3 = HttpUrlNormalizer3.INSTANCE;
                                                                // Images in the body go through HtmlImageGetter,
                                                                // which is bound to the same view and to
                                                                // HttpUrlNormalizer3. Link clicks go to
                                                                // LinkClickHandler.POST.
                                                                HtmlImageGetter imageGetter = new HtmlImageGetter(htmlTextView, null, httpUrlNormalizer3, false, 10);
                                                                // setHtml renders the post content, with the getter
                                                                // built just above supplying the images embedded in
                                                                // it.
                                                                getBinding().header2.tvContent.setHtml(bBSModel.getContent(), imageGetter);
                                                                getBinding().header2.tvContent.setOnClickATagListener(LinkClickHandler.POST);
                                                }
                                                // The time label shows a fixed prefix followed by
                                                // formatRelativeTime applied to the creation time
                                                // string, or to an empty string when no time is
                                                // known.
                                                TextView textView = getBinding().header1.tvPostTime;
                                                DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                                BBSModel bBSModel2 = this.post;
                                                if (bBSModel2 != null) {
                                                                String createDateTime = bBSModel2.getCreateDateTime();
                                                                if (createDateTime != null) {
                                                                                str = createDateTime;
                                                                }
                                                }
                                                textView.setText("发布于" + dateFormatHelper.formatRelativeTime(str));
                                                TextView textView2 = getBinding().header1.tvTitle;
                                                // LinkMovementMethod lets the clickable spans built
                                                // below receive taps inside the title.
                                                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                                TextView textView3 = getBinding().header1.tvTitle;
                                                // The title text joins the post's top string,
                                                // essence string and title, in that order, before
                                                // any span replacement.
                                                StringBuilder sb = new StringBuilder();
                                                BBSModel bBSModel3 = this.post;
                                                sb.append(bBSModel3 != null ? bBSModel3.getTopString() : null);
                                                BBSModel bBSModel4 = this.post;
                                                sb.append(bBSModel4 != null ? bBSModel4.getEssenceString() : null);
                                                BBSModel bBSModel5 = this.post;
                                                sb.append(bBSModel5 != null ? bBSModel5.getTitle() : null);
                                                String sb2 = sb.toString();
                                                IPostItem.Companion companion = IPostItem.Companion;
                                                // replaceSpan first swaps occurrences of TOP_TAG for
                                                // spans from TopTagFactory and then swaps
                                                // occurrences of ESSENCE_TAG in that result for
                                                // spans from EssenceTagFactory.
                                                textView3.setText(SpanUtilsKt.replaceSpan(SpanUtilsKt.replaceSpan(sb2, companion.getTOP_TAG(), false, new TopTagFactory(this)),
                                                                companion.getESSENCE_TAG(), false, new EssenceTagFactory(this)));
                                                TextView textView4 = getBinding().header1.tvCollectCount;
                                                BBSModel bBSModel6 = this.post;
                                                // The count text comes from the post's collect
                                                // count.
                                                textView4.setText(String.valueOf(bBSModel6 != null ? Integer.valueOf(bBSModel6.getCollectCount()) : null));
                                                TextView textView5 = getBinding().header1.tvCollectCount;
                                                Resources resources = getResources();
                                                BBSModel bBSModel7 = this.post;
                                                // The count colour follows the collect flag: a flag
                                                // of 0 picks the first colour resource, and any
                                                // other value, or a null post, picks the second.
                                                // IdleState repeats the same rule after toggling.
                                                textView5.setTextColor(resources.getColor(bBSModel7 != null && bBSModel7.isCollectFlag() == 0 ? 2131034178 : 2131034598));
                                                ImageView imageView = getBinding().header1.ivCollect;
                                                BBSModel bBSModel8 = this.post;
                                                // The collect icon is selected only when the flag is
                                                // exactly 1.
                                                imageView.setSelected(bBSModel8 != null && bBSModel8.isCollectFlag() == 1);
                                                BBSModel bBSModel9 = this.post;
                                                // The comment total adds posts and replies. Example:
                                                // postCount 3 and replyCount 2 give 5, so the label
                                                // shows its prefix followed by 5. A total of 0 sets
                                                // the label to View.GONE (8), and any other total
                                                // sets View.VISIBLE (0).
                                                int postCount = bBSModel9.getPostCount();
                                                BBSModel bBSModel10 = this.post;
                                                this.commentCount = bBSModel10.getReplyCount() + postCount;
                                                getBinding().header3.tv.setText("评论" + this.commentCount);
                                                View view = getBinding().header3.tv;
                                                view.setVisibility(this.commentCount == 0 ? 8 : 0);
                                } else if (bbsState2 instanceof BbsState2.LoadingState) {
                                                // Re-requests the detail with false, so the
                                                // resulting detail state does not rebuild the header
                                                // body. It also posts a topic-list refresh that
                                                // names this class, with a delay argument of 200.
                                                getViewModel().dispatchIntent(new BbsAction.BbsDetail(getPostId(), false, getLearningCode()));
                                                EventBus.INSTANCE.postEvent(Event.EventTopicListRefresh.class.getName(), new Event.EventTopicListRefresh(PostDetailActivity.class.getName()), 200L);
                                } else if (bbsState2 instanceof BbsState2.CommentsData) {
                                                BbsState2.CommentsData commentsData = (BbsState2.CommentsData) bbsState2;
                                                // A refreshed page replaces the adapter's models and
                                                // clears the no-more-data flag so that load-more can
                                                // fire again. Any other page is appended after the
                                                // existing comments.
                                                if (commentsData.getRefresh()) {
                                                                RecyclerView recyclerView = getBinding().rv;
                                                                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(commentsData.getCommentModels());
                                                                getBinding().stateLayout.setNoMoreData(false);
                                                } else {
                                                                RecyclerView recyclerView2 = getBinding().rv;
                                                                RecyclerUtilsKt.getBindingAdapter(recyclerView2).addModels(commentsData.getCommentModels());
                                                }
                                                PageRefreshLayout pageRefreshLayout = getBinding().stateLayout;
                                                // showContent receives whether more pages exist, so
                                                // isNoMore true passes false.
                                                pageRefreshLayout.showContent(!commentsData.isNoMore());
                                } else if (bbsState2 instanceof BbsState2.RefreshingState) {
                                                // Raises the local total by one right away. If the
                                                // detail request below yields a BbsDetailData, that
                                                // branch recomputes commentCount from postCount and
                                                // replyCount and replaces this value.
                                                this.commentCount++;
                                                getBinding().header3.tv.setText("评论" + this.commentCount);
                                                View view2 = getBinding().header3.tv;
                                                view2.setVisibility(this.commentCount == 0 ? 8 : 0);
                                                // Clears the reply text that ReplyTextCallback
                                                // mirrored into tvReplay.
                                                getBinding().tvReplay.setText("");
                                                getViewModel().dispatchIntent(new BbsAction.BbsDetail(getPostId(), false, getLearningCode()));
                                                // The comment list is requested again with true, as
                                                // in onCreate, after the detail request that uses
                                                // false.
                                                getViewModel().dispatchIntent(new BbsAction.CommentList(getPostId(), true, getLearningCode()));
                                                // Marks the screen so that onDestroy broadcasts
                                                // refresh events for the list this post was opened
                                                // from.
                                                this.needsRefresh = true;
                                } else if (bbsState2 instanceof BbsState2.FailedState) {
                                                // Closes the refresh indicator and the load-more
                                                // indicator, whichever of them was running.
                                                getBinding().stateLayout.finishRefresh(true);
                                                getBinding().stateLayout.finishLoadMore(true);
                                                PageRefreshLayout pageRefreshLayout2 = getBinding().stateLayout;
                                                // Unlike CommentsData, no "no more" flag is passed,
                                                // so a failed page can be loaded again.
                                                pageRefreshLayout2.showContent();
                                } else if (bbsState2 instanceof BbsState2.EmptyState) {
                                                // The toast is launched on the app scope rather than on
                                                // this activity, so it is not tied to the activity
                                                // that finish() ends right after.
                                                ShowToastKt.showToast("删除成功");
                                                // After the toast, a topic-list refresh naming this
                                                // class is posted and the screen finishes. onDestroy
                                                // then adds its own two events only if needsRefresh
                                                // was set earlier.
                                                String name = PostDetailActivity.class.getName();
                                                Event.EventTopicListRefresh topicListRefresh = new Event.EventTopicListRefresh(name);
                                                EventBus.INSTANCE.postEvent(Event.EventTopicListRefresh.class.getName(), topicListRefresh, 200L);
                                                finish();
                                } else if (bbsState2 instanceof BbsState2.IdleState) {
                                                // Toggles the collect state locally without fetching
                                                // again. A flag of 1 becomes 0 and the count drops
                                                // by one; any other flag value becomes 1 and the
                                                // count rises by one. Example: flag 1 with count 7
                                                // gives flag 0 with count 6.
                                                BBSModel bBSModel11 = this.post;
                                                BBSModel updatedModel;
                                                int newCollectCount;
                                                if (bBSModel11 != null && bBSModel11.isCollectFlag() == 1) {
                                                                BBSModel bBSModel12 = this.post;
                                                                if (bBSModel12 != null) {
                                                                                bBSModel12.setCollectFlag(0);
                                                                }
                                                                updatedModel = this.post;
                                                                newCollectCount = updatedModel.getCollectCount() - 1;
                                                } else {
                                                                BBSModel bBSModel13 = this.post;
                                                                if (bBSModel13 != null) {
                                                                                bBSModel13.setCollectFlag(1);
                                                                }
                                                                updatedModel = this.post;
                                                                newCollectCount = updatedModel.getCollectCount() + 1;
                                                }
                                                // The adjusted count is written back into post, and
                                                // the three header views below read it from there.
                                                updatedModel.setCollectCount(newCollectCount);
                                                TextView textView7 = getBinding().header1.tvCollectCount;
                                                BBSModel bBSModel15 = this.post;
                                                textView7.setText(String.valueOf(bBSModel15 != null ? Integer.valueOf(bBSModel15.getCollectCount()) : null));
                                                TextView textView8 = getBinding().header1.tvCollectCount;
                                                Resources resources2 = getResources();
                                                BBSModel bBSModel16 = this.post;
                                                // The same colour rule as in the detail branch: flag
                                                // 0 picks the first resource, and anything else
                                                // picks the second.
                                                textView8.setTextColor(resources2.getColor(bBSModel16 != null && bBSModel16.isCollectFlag() == 0 ? 2131034178 : 2131034598));
                                                ImageView imageView2 = getBinding().header1.ivCollect;
                                                BBSModel bBSModel17 = this.post;
                                                imageView2.setSelected(bBSModel17 != null && bBSModel17.isCollectFlag() == 1);
                                                String name = PostDetailActivity.class.getName();
                                                Event.EventTopicListRefresh topicListRefresh = new Event.EventTopicListRefresh(name);
                                                // Other screens learn of the collect change only
                                                // through this topic-list refresh event, posted with
                                                // a delay argument of 200.
                                                EventBus.INSTANCE.postEvent(Event.EventTopicListRefresh.class.getName(), topicListRefresh, 200L);
                                }
                }

                /**
                 * Opens the reply popup. postId and acceptUserId are captured into
                 * ReplySendCallback and go into the CommentReply action, while the popup itself is
                 * built with getPostId() and getLearningCode(). isReply and replyName are passed
                 * through to the popup unchanged.
                 */
                public final void showReplyWindow(boolean isReply, String replyName, String postId, String acceptUserId) {
                                // A Function1 of arity one. invoke casts its argument to String,
                                // so the popup must report strings.
                                final class ReplyTextCallback extends Lambda implements Function1 {
                                                @Override
                                                public Object invoke(Object o) {
                                                                // The cast throws ClassCastException for any
                                                                // non-String argument.
                                                                String text = (String) o;
                                                                PostDetailActivity activity = PostDetailActivity.this;
                                                                // Mirrors the text the popup reports into tvReplay.
                                                                // RefreshingState clears it again after a successful
                                                                // send.
                                                                activity.getBinding().tvReplay.setText(text);
                                                                return Unit.INSTANCE;
                                                }

                                                public ReplyTextCallback() {
                                                                super(1);
                                                }
                                }
                                // Holds the reply target ids as final fields set by its
                                // constructor. invoke encodes the text with StringCompat.encode
                                // before building CommentReply, and it reads the learning code
                                // through the lazy holder at send time.
                                final class ReplySendCallback extends Lambda implements Function1 {
                                                public final String postId;
                                                public final String acceptUserId;

                                                @Override
                                                public Object invoke(Object o) {
                                                                String text = (String) o;
                                                                // The reply travels as a BbsAction through the same
                                                                // view model as every other request. A successful
                                                                // send is expected to come back through render,
                                                                // where the RefreshingState branch bumps the count
                                                                // and clears tvReplay.
                                                                PostDetailActivity.this.getViewModel()
                                                                                .dispatchIntent(new BbsAction.CommentReply(postId, acceptUserId, StringCompat.encode(text),
                                                                                                PostDetailActivity.this.getLearningCode()));
                                                                return Unit.INSTANCE;
                                                }

                                                /**
                                                 * The ids are copied from showReplyWindow's
                                                 * arguments when the popup is created, not read when
                                                 * the text is sent.
                                                 */
                                                public ReplySendCallback(String postId, String acceptUserId) {
                                                                super(1);
                                                                this.postId = postId;
                                                                this.acceptUserId = acceptUserId;
                                                }
                                }
                                // Builds the popup and shows it in one step. Both callbacks keep a
                                // reference to this activity, so they act on this screen's binding
                                // and view model.
                                new ReplayPopWindow(this, isReply, "", replyName, getPostId(), getLearningCode(), new ReplyTextCallback(),
                                                new ReplySendCallback(postId, acceptUserId)).showPopupWindow();
                }
}
