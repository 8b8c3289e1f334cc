/*
 * Holds sixteen views of mine_fragment as public final fields, each set once by the constructor.
 * Callers read them directly; nothing here looks views up or inflates the layout.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;

import net.csdn.roundview.RoundImageView;

/**
 * Views of mine_fragment, in the order of its id lookups.
 */
public final class MineFragmentBinding {
    public final RelativeLayout rootView;
    public final MaterialButton logoutButton;
    public final ConstraintLayout userCard;
    /** The background image that follows the refresh header. */
    public final AppCompatImageView ivBg;
    /**
     * This is a RoundImageView, unlike the other two image fields.
     */
    public final RoundImageView ivHead;
    public final AppCompatImageView header;
    public final LinearLayout aboutItem;
    /** The edit-password row. */
    public final LinearLayout optionItem;
    public final LinearLayout feedbackItem;
    public final LinearLayout llNotice;
    public final PageRefreshLayout refresh;
    public final TextView versionText;
    public final TextView loginDaysText;
    public final TextView nameText;
    public final TextView userNumberText;
    public final TextView studyTimeText;

    /**
     * The sixteen arguments map one to one onto the fields, in the same order. Several share a
     * type: four LinearLayout rows, five TextViews, and two AppCompatImageViews besides ivHead. A
     * swapped argument therefore compiles but binds the wrong view.
     */
    public MineFragmentBinding(RelativeLayout rootView, MaterialButton logoutButton, ConstraintLayout userCard,
            AppCompatImageView ivBg, RoundImageView ivHead, AppCompatImageView header, LinearLayout aboutItem,
            LinearLayout optionItem, LinearLayout feedbackItem, LinearLayout llNotice, PageRefreshLayout refresh,
            TextView versionText, TextView loginDaysText, TextView nameText, TextView userNumberText,
            TextView studyTimeText) {
        this.rootView = rootView;
        this.logoutButton = logoutButton;
        this.userCard = userCard;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.header = header;
        this.aboutItem = aboutItem;
        this.optionItem = optionItem;
        this.feedbackItem = feedbackItem;
        this.llNotice = llNotice;
        this.refresh = refresh;
        this.versionText = versionText;
        this.loginDaysText = loginDaysText;
        this.nameText = nameText;
        this.userNumberText = userNumberText;
        this.studyTimeText = studyTimeText;
    }
}
