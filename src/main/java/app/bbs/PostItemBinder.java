/*
 * Binds one post row of the list that PostListBinder sets up. It finds each child view of the row
 * by id, with each lookup nested inside the success of the one before, and builds a
 * CourseDetailBinding from them. If a lookup returns null, control falls into the else chain,
 * which records that id and throws. When every view is found, it casts the row's item to BBSModel
 * and fills in the title, tags, author, time, content, label and counts. It then shows up to three
 * pictures in a nested grid and attaches touch and collect listeners that hold the fragment, model
 * and holder.
 */
package app.bbs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CourseDetailBinding;
import app.click.DateFormatHelper;
import app.util.TextStyles;
import app.util.ViewHelpers;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.BBSModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostItemBinder extends Lambda implements Function1 {
    /**
     * Owning fragment, used for resources and passed to the listeners created on each bind.
     */
    public final /* synthetic */ PostListFragment fragment;

    public PostItemBinder(PostListFragment bbsFragment) {
        super(1);
        this.fragment = bbsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // onBind runs this each time a row is bound, so a recycled row goes through every step
        // again, including replacing its listeners.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        View view = holder.itemView;
        // Set only when a lookup fails, to the id that came back null. It is read after the if
        // chain to name that view in the exception.
        int missingId;
        // Lookups run in a fixed order, and each runs only if the one before found its view. The
        // exception therefore always names the first missing id in that order, e.g. when
        // 2131231151 is missing, the later ids are never searched.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231136);
        if (appCompatImageView != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231151);
            if (shapeableImageView != null) {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131231158);
                if (appCompatImageView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231222);
                    if (linearLayout != null) {
                        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231223);
                        if (linearLayout1 != null) {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231225);
                            if (linearLayout2 != null) {
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231263);
                                if (linearLayout3 != null) {
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131231265);
                                    if (linearLayout4 != null) {
                                        // The root is used directly rather than searched for. It
                                        // must be a RoundLinearLayout or the cast throws
                                        // ClassCastException. It fills two slots of the binding:
                                        // the root and one more.
                                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231454);
                                        if (recyclerView != null) {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231616);
                                            if (textView != null) {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231617);
                                                if (textView2 != null) {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231619);
                                                    if (textView3 != null) {
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231628);
                                                        if (textView4 != null) {
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231634);
                                                            if (textView5 != null) {
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231656);
                                                                if (textView6 != null) {
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131231672);
                                                                    if (textView7 != null) {
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                                                                        if (textView8 != null) {
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131231729);
                                                                            if (textView9 != null) {
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131231730);
                                                                                if (textView10 != null) {
                                                                                    RoundTextView roundTextView = (RoundTextView) ViewBindings.findChildViewById(view, 2131231732);
                                                                                    if (roundTextView != null) {
                                                                                        // Built only after every lookup has succeeded.
                                                                                        // CollectToggleClickListener receives this binding
                                                                                        // so that it can change this row's views later.
                                                                                        CourseDetailBinding courseDetailBinding = new CourseDetailBinding(roundLinearLayout, appCompatImageView, shapeableImageView, appCompatImageView2, linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4, roundLinearLayout, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, roundTextView);
                                                                                        // textView8 is made bold and then gets the post
                                                                                        // title.
                                                                                        TextStyles.setBold(textView8);
                                                                                        // The row's item from holder.getModel() is cast to
                                                                                        // BBSModel, so rows bound to any other type fail
                                                                                        // here.
                                                                                        BBSModel model = (BBSModel) holder.getModel();
                                                                                        textView8.setText(model.getTitle());
                                                                                        // 0 and 8 are View.VISIBLE and View.GONE: textView9
                                                                                        // shows only for posts on top and textView5 only for
                                                                                        // essence posts, and a hidden tag takes no space.
                                                                                        textView9.setVisibility(model.isTop() ? 0 : 8);
                                                                                        textView5.setVisibility(model.isEssence() ? 0 : 8);
                                                                                        // Author photo, name and user flag name go into
                                                                                        // shapeableImageView, textView6 and roundTextView.
                                                                                        ViewHelpers.loadImage(shapeableImageView, model.getCreateByPhotoLink());
                                                                                        textView6.setText(model.getCreateByName());
                                                                                        roundTextView.setText(model.getUserFlagName());
                                                                                        // textView7 shows the fixed prefix "发布于" followed by
                                                                                        // whatever DateFormatHelper.formatRelativeTime
                                                                                        // returns for the create time string.
                                                                                        StringBuilder sb = new StringBuilder();
                                                                                        sb.append("发布于");
                                                                                        DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                                                                        String createDateTime = model.getCreateDateTime();
                                                                                        sb.append(dateFormatHelper.formatRelativeTime(createDateTime));
                                                                                        textView7.setText(sb.toString());
                                                                                        textView4.setText(model.getContent());
                                                                                        // The label is wrapped in #, e.g. a label abc shows
                                                                                        // #abc#. Through string concatenation, a null label
                                                                                        // would show #null#.
                                                                                        textView10.setText("#" + model.getLabel() + "#");
                                                                                        // The reply counter shows the sum of two fields,
                                                                                        // e.g. 3 replies and 2 posts show 5.
                                                                                        textView3.setText(String.valueOf(model.getReplyCount() + model.getPostCount()));
                                                                                        textView2.setText(String.valueOf(model.getCollectCount()));
                                                                                        // collectFlag 0 picks color 2131034178 and any other
                                                                                        // value picks 2131034598, which
                                                                                        // CollectAnimatorListener also sets after a collect.
                                                                                        // The icon is selected only when the flag is exactly
                                                                                        // 1, so any other non-zero value gets the second
                                                                                        // color without the selected state.
                                                                                        textView2.setTextColor(this.fragment.getResources().getColor(model.isCollectFlag() == 0 ? 2131034178 : 2131034598));
                                                                                        appCompatImageView.setSelected(model.isCollectFlag() == 1);
                                                                                        List<String> originPicList = model.getOriginPicList();
                                                                                        boolean showPictures = true;
                                                                                        // GONE when the picture list is null or empty,
                                                                                        // VISIBLE otherwise. For null, the test gives false,
                                                                                        // XOR true gives true, and the visibility is 8. For
                                                                                        // a list of two, it gives true, XOR true gives
                                                                                        // false, and the visibility is 0.
                                                                                        recyclerView.setVisibility((originPicList == null ? false : !originPicList.isEmpty()) ^ true ? 8 : 0);
                                                                                        // showPictures follows the visibility just set, so
                                                                                        // the grid is filled only when the picture list was
                                                                                        // non-empty.
                                                                                        if (!(recyclerView.getVisibility() == 0 ? showPictures : false)) {
                                                                                            showPictures = false;
                                                                                        }
                                                                                        if (showPictures) {
                                                                                            List<String> originPicList2 = model.getOriginPicList();
                                                                                            Intrinsics.checkNotNull(originPicList2);
                                                                                            PostListFragment bbsFragment = this.fragment;
                                                                                            Objects.requireNonNull(bbsFragment);
                                                                                            // Visibility is set again from a second read of the
                                                                                            // list, using the same empty-or-not rule.
                                                                                            recyclerView.setVisibility(originPicList2.isEmpty() ^ true ? 0 : 8);
                                                                                            // Show at most three pictures
                                                                                            if (originPicList2.size() > 3) {
                                                                                                // Keeps the first three entries, e.g. five pictures
                                                                                                // become the first three.
                                                                                                originPicList2 = originPicList2.subList(0, 3);
                                                                                            }
                                                                                            // The grid sits inside a scrolling list, so its own
                                                                                            // nested scrolling is turned off.
                                                                                            recyclerView.setNestedScrollingEnabled(false);
                                                                                            // Three columns match the three-picture cap, so the
                                                                                            // pictures fill at most one row.
                                                                                            RecyclerUtilsKt.grid(recyclerView, 3);
                                                                                            // The divider is added only while the grid has no
                                                                                            // decoration, so rebinding a recycled row doesn't
                                                                                            // add a second one.
                                                                                            if (recyclerView.getItemDecorationCount() == 0) {
                                                                                                RecyclerUtilsKt.divider(recyclerView, GridDividerConfig.INSTANCE);
                                                                                            }
                                                                                            // The grid's adapter is set up with HistoryListSetup
                                                                                            // and given the trimmed list of picture strings as
                                                                                            // its models.
                                                                                            RecyclerUtilsKt.setup(recyclerView, HistoryListSetup.INSTANCE).setModels(originPicList2);
                                                                                        }
                                                                                        // Set on every bind, even when the grid is hidden,
                                                                                        // so a recycled row never keeps a listener that
                                                                                        // points at an earlier model.
                                                                                        recyclerView.setOnTouchListener(new LikeTouchListener(this.fragment, model, holder));
                                                                                        // Clicks on view 2131231222 go to
                                                                                        // CollectToggleClickListener, which also gets the
                                                                                        // binding and holder for this row.
                                                                                        linearLayout.setOnClickListener(new CollectToggleClickListener(model, courseDetailBinding, this.fragment, holder));
                                                                                        return Unit.INSTANCE;
                                                                                    }
                                                                                    // Each else records the id of the lookup that failed
                                                                                    // at its depth, from the innermost 2131231732 out to
                                                                                    // the first one, 2131231136.
                                                                                    missingId = 2131231732;
                                                                                } else {
                                                                                    missingId = 2131231730;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131231729;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131231727;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131231672;
                                                                    }
                                                                } else {
                                                                    missingId = 2131231656;
                                                                }
                                                            } else {
                                                                missingId = 2131231634;
                                                            }
                                                        } else {
                                                            missingId = 2131231628;
                                                        }
                                                    } else {
                                                        missingId = 2131231619;
                                                    }
                                                } else {
                                                    missingId = 2131231617;
                                                }
                                            } else {
                                                missingId = 2131231616;
                                            }
                                        } else {
                                            missingId = 2131231454;
                                        }
                                    } else {
                                        missingId = 2131231265;
                                    }
                                } else {
                                    missingId = 2131231263;
                                }
                            } else {
                                missingId = 2131231225;
                            }
                        } else {
                            missingId = 2131231223;
                        }
                    } else {
                        missingId = 2131231222;
                    }
                } else {
                    missingId = 2131231158;
                }
            } else {
                missingId = 2131231151;
            }
        } else {
            missingId = 2131231136;
        }
        // The id becomes its resource name for the message. Throwing ends the bind before anything
        // in the row is set.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
