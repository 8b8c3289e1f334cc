/*
 * Binds one row of the homework review list, choosing one of four layouts by the ordinal of the
 * fragment's review type. Each branch first looks up every view that layout requires in a fixed
 * nesting order, and on the first missing one throws a NullPointerException naming that view's
 * resource. Only when all are present does it fill the avatar, name and student number and, by
 * branch, the submit time, redo count and score. Model values are shown as-is except the shortened
 * name, the null-to-empty number in branch 0 and the formatted score in branch 2.
 */
package app.homework.review;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import app.util.ViewHelpers;

import com.drake.brv.BindingAdapter;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundRelativeLayout;
import com.prinelio.teaching.model.ReviewHomeworkModel;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Bind callback that holds the fragment, so the review type is read again at each bind rather than
 * fixed at construction.
 */
public final class ReviewViewBinder extends Lambda implements Function1 {
    public final ReviewHomeworkFragment this$0;

    public ReviewViewBinder(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(1);
        this.this$0 = reviewHomeworkFragment;
    }

    /**
     * Called for every bound row; obj must be a BRV view holder whose model is a
     * ReviewHomeworkModel, or the casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
        ReviewHomeworkFragment reviewHomeworkFragment = this.this$0;
        // Ordinals 0 to 3 each pick a branch below; any other ordinal falls through to the end and
        // leaves the row unbound.
        int ordinal = reviewHomeworkFragment.getReviewType().ordinal();
        // Id of the first missing view, reported when a layout lookup fails
        int i = 2131231716;
        // Error id for branches 1 and 3; it starts as the student number view's id, so a failed
        // number lookup needs no assignment of its own. The starting value of i works the same way
        // for the time view in branches 0 and 2.
        int i1 = 2131231663;
        // Branch 0: avatar, shortened name, number, time and redo count; a button, two linear
        // layouts and two further text views must exist but are not written.
        if (ordinal == 0) {
            // Throws if the fragment reference is null, before any view is touched.
            Objects.requireNonNull(this.this$0);
            ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getModel();
            View itemView = brvClickEvent.itemView;
            // Each nested check tests one required view; when one is missing, control drops to the
            // matching else, which records that view's id, and then to the throw after the chain.
            if ((MaterialButton) ViewBindings.findChildViewById(itemView, 2131230912) != null) {
                CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131231151);
                if (avatarView != null) {
                    if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131231224) != null) {
                        if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131231250) != null) {
                            TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, 2131231656);
                            if (nameView != null) {
                                TextView numberView = (TextView) ViewBindings.findChildViewById(itemView, 2131231663);
                                if (numberView != null) {
                                    TextView redoNumView = (TextView) ViewBindings.findChildViewById(itemView, 2131231687);
                                    if (redoNumView != null) {
                                        if ((TextView) ViewBindings.findChildViewById(itemView, 2131231688) != null) {
                                            TextView timeView = (TextView) ViewBindings.findChildViewById(itemView, 2131231716);
                                            if (timeView != null) {
                                                if ((TextView) ViewBindings.findChildViewById(itemView, 2131231717) != null) {
                                                    // The row's root must be a RoundRelativeLayout, or
                                                    // this cast throws ClassCastException after every
                                                    // lookup has passed.
                                                    RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) itemView;
                                                    // The avatar is loaded from the model's head value
                                                    // through ViewHelpers before any text is set.
                                                    ViewHelpers.loadImage(avatarView, reviewHomeworkModel.getUserHead());
                                                    String displayName;
                                                    // Names longer than three characters keep the first
                                                    // three plus "...": "abcde" shows as "abc...", while
                                                    // "abc" is left unchanged.
                                                    if (reviewHomeworkModel.getUserName().length() > 3) {
                                                        String substring = reviewHomeworkModel.getUserName().substring(0, 3);
                                                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                        displayName = Intrinsics.stringPlus(substring, "...");
                                                    } else {
                                                        displayName = reviewHomeworkModel.getUserName();
                                                    }
                                                    nameView.setText(displayName);
                                                    String userNumber = reviewHomeworkModel.getUserNumber();
                                                    // A null student number shows as empty text in this
                                                    // branch.
                                                    numberView.setText(userNumber == null ? "" : userNumber);
                                                    // The date-time string is shown without
                                                    // reformatting.
                                                    timeView.setText(reviewHomeworkModel.getDateTime());
                                                    // The redo count is followed by the unit 次, so a
                                                    // count of 2 reads "2次".
                                                    redoNumView.setText(reviewHomeworkModel.getRedoNum() + "次");
                                                    return Unit.INSTANCE;
                                                }
                                                // Reached when the time view exists but the view
                                                // checked after it is missing, so that view's id
                                                // replaces the time view id kept in i.
                                                i = 2131231717;
                                            }
                                        } else {
                                            i = 2131231688;
                                        }
                                    } else {
                                        i = 2131231687;
                                    }
                                } else {
                                    i = 2131231663;
                                }
                            } else {
                                i = 2131231656;
                            }
                        } else {
                            i = 2131231250;
                        }
                    } else {
                        i = 2131231224;
                    }
                } else {
                    i = 2131231151;
                }
            } else {
                i = 2131230912;
            }
            // getResourceName turns the recorded id into its full resource name for the exception
            // message.
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Branch 1: avatar, full name, number and a time view with a different id; an image view
        // and a linear layout must exist but are not written, and there is no redo count.
        if (ordinal == 1) {
            Objects.requireNonNull(this.this$0);
            ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getModel();
            View itemView = brvClickEvent.itemView;
            // The chain starts at the avatar, since this layout has no button to check.
            CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131231151);
            if (avatarView != null) {
                if ((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231170) != null) {
                    if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131231250) != null) {
                        TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, 2131231656);
                        if (nameView != null) {
                            TextView numberView = (TextView) ViewBindings.findChildViewById(itemView, 2131231663);
                            if (numberView != null) {
                                // i1 is set before this lookup, so a missing time view is named by
                                // the throw below; if the number view was missing, i1 still holds
                                // its starting id.
                                i1 = 2131231691;
                                TextView timeView = (TextView) ViewBindings.findChildViewById(itemView, 2131231691);
                                if (timeView != null) {
                                    RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) itemView;
                                    ViewHelpers.loadImage(avatarView, reviewHomeworkModel.getUserHead());
                                    // This branch shows the full name without shortening and
                                    // passes the number through even when it is null.
                                    nameView.setText(reviewHomeworkModel.getUserName());
                                    numberView.setText(reviewHomeworkModel.getUserNumber());
                                    timeView.setText(reviewHomeworkModel.getDateTime());
                                    return Unit.INSTANCE;
                                }
                            }
                        } else {
                            i1 = 2131231656;
                        }
                    } else {
                        i1 = 2131231250;
                    }
                } else {
                    i1 = 2131231170;
                }
            } else {
                i1 = 2131231151;
            }
            // Same error path as branch 0, using the id held in i1.
            String resourceName = itemView.getResources().getResourceName(i1);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Branch 2: like branch 0 but without the button and the first linear layout checked
        // there, and with a score written to the mark view; the text view checked after the mark
        // must exist but is not written.
        if (ordinal == 2) {
            Objects.requireNonNull(this.this$0);
            ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getModel();
            View itemView = brvClickEvent.itemView;
            CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131231151);
            if (avatarView != null) {
                if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131231250) != null) {
                    // Unlike branch 0, the root is cast before the mark view lookups, so a root of
                    // another type throws even when later views are missing.
                    RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) itemView;
                    TextView markView = (TextView) ViewBindings.findChildViewById(itemView, 2131231640);
                    if (markView != null) {
                        if ((TextView) ViewBindings.findChildViewById(itemView, 2131231641) != null) {
                            TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, 2131231656);
                            if (nameView != null) {
                                TextView numberView = (TextView) ViewBindings.findChildViewById(itemView, 2131231663);
                                if (numberView != null) {
                                    TextView redoNumView = (TextView) ViewBindings.findChildViewById(itemView, 2131231687);
                                    if (redoNumView != null) {
                                        if ((TextView) ViewBindings.findChildViewById(itemView, 2131231688) != null) {
                                            TextView timeView = (TextView) ViewBindings.findChildViewById(itemView, 2131231716);
                                            if (timeView != null) {
                                                if ((TextView) ViewBindings.findChildViewById(itemView, 2131231717) != null) {
                                                    ViewHelpers.loadImage(avatarView, reviewHomeworkModel.getUserHead());
                                                    String displayName;
                                                    if (reviewHomeworkModel.getUserName().length() > 3) {
                                                        String substring = reviewHomeworkModel.getUserName().substring(0, 3);
                                                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                        displayName = Intrinsics.stringPlus(substring, "...");
                                                    } else {
                                                        displayName = reviewHomeworkModel.getUserName();
                                                    }
                                                    nameView.setText(displayName);
                                                    numberView.setText(reviewHomeworkModel.getUserNumber());
                                                    // The shown score is the maximum score when present,
                                                    // otherwise the plain score; if both are null the
                                                    // mark view is given null.
                                                    String maxScore = reviewHomeworkModel.getMaxScore();
                                                    if (maxScore == null) {
                                                        maxScore = reviewHomeworkModel.getScore();
                                                    }
                                                    // Drops a zero fractional part from the score
                                                    String scoreText;
                                                    if (maxScore == null) {
                                                        scoreText = null;
                                                    } else {
                                                        // The builder is replaced whole in the catch, so a
                                                        // failed attempt never leaves partial text behind.
                                                        StringBuilder sb2 = new StringBuilder();
                                                        try {
                                                            // A score without "." gives index -1. substring then
                                                            // throws, and the catch hands the text to
                                                            // the whole text.
                                                            String integerPart = maxScore.substring(0, StringsKt.indexOf(maxScore, ".", 0, false));
                                                            Intrinsics.checkNotNullExpressionValue(integerPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                            // The fraction part keeps the dot, so parsing it as
                                                            // a float reads ".0" as 0 and ".5" as 0.5.
                                                            String fractionPart = maxScore.substring(StringsKt.indexOf(maxScore, ".", 0, false), maxScore.length());
                                                            Intrinsics.checkNotNullExpressionValue(fractionPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                            // Only a non-zero fraction is kept: "85.0" shows as
                                                            // "85", while "85.5" and "85.50" are shown
                                                            // unchanged.
                                                            if (Float.parseFloat(fractionPart) > 0.0f) {
                                                                sb2.append(integerPart);
                                                                sb2.append(fractionPart);
                                                            } else {
                                                                sb2.append(integerPart);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            sb2 = new StringBuilder(maxScore);
                                                        }
                                                        scoreText = sb2.toString();
                                                        Intrinsics.checkNotNullExpressionValue(scoreText, "myNum.toString()");
                                                    }
                                                    markView.setText(scoreText);
                                                    timeView.setText(reviewHomeworkModel.getDateTime());
                                                    redoNumView.setText(reviewHomeworkModel.getRedoNum() + "次");
                                                    return Unit.INSTANCE;
                                                }
                                                i = 2131231717;
                                            }
                                        } else {
                                            i = 2131231688;
                                        }
                                    } else {
                                        i = 2131231687;
                                    }
                                } else {
                                    i = 2131231663;
                                }
                            } else {
                                i = 2131231656;
                            }
                        } else {
                            i = 2131231641;
                        }
                    } else {
                        i = 2131231640;
                    }
                } else {
                    i = 2131231250;
                }
            } else {
                i = 2131231151;
            }
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Branch 3: the smallest row, with only avatar, full name and number; an image view must
        // exist but is not written.
        if (ordinal == 3) {
            Objects.requireNonNull(this.this$0);
            ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getModel();
            View itemView = brvClickEvent.itemView;
            CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(itemView, 2131231151);
            if (avatarView != null) {
                if ((AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131231170) != null) {
                    TextView nameView = (TextView) ViewBindings.findChildViewById(itemView, 2131231656);
                    if (nameView != null) {
                        TextView numberView = (TextView) ViewBindings.findChildViewById(itemView, 2131231663);
                        if (numberView != null) {
                            // There is no time lookup here, so i1 only ever takes the avatar,
                            // image or name id, or keeps its starting number id.
                            RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) itemView;
                            ViewHelpers.loadImage(avatarView, reviewHomeworkModel.getUserHead());
                            nameView.setText(reviewHomeworkModel.getUserName());
                            numberView.setText(reviewHomeworkModel.getUserNumber());
                            return Unit.INSTANCE;
                        }
                    } else {
                        i1 = 2131231656;
                    }
                } else {
                    i1 = 2131231170;
                }
            } else {
                i1 = 2131231151;
            }
            String resourceName = itemView.getResources().getResourceName(i1);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only for ordinals outside 0 to 3, since every branch above either returns or
        // throws.
        return Unit.INSTANCE;
    }
}
