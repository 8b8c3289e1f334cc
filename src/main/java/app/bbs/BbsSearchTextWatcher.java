/*
 * Keeps the search screen's clear icon and fragment in step with the search box text. The icon is
 * shown only while the text is non-empty. When the text is emptied while the post list fragment is
 * on screen, the activity switches back to its search history fragment.
 */
package app.bbs;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BbsSearchTextWatcher implements TextWatcher {
    public final BBSSearchActivity activity;

    public BbsSearchTextWatcher(BBSSearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        BBSSearchActivity currentActivity = this.activity;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the icon shows for any text of
        // length one or more.
        currentActivity.getBinding().iconView.setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
        if (String.valueOf(editable).length() == 0) {
            BBSSearchActivity searchActivity = this.activity;
            // Only the post-list case switches fragments; if history is already shown, clearing
            // the text leaves it as is.
            if (searchActivity.currentFragment instanceof PostListFragment) {
                SearchHistoryFragment historyFragment = searchActivity.bbsSearchHistoryFragment;
                if (historyFragment != null) {
                    searchActivity.showFragment(historyFragment);
                } else {
                    // Reaching this branch means the activity's history fragment was never
                    // assigned, so the Kotlin uninitialized-property exception is raised instead
                    // of showing a fragment.
                    Intrinsics.throwUninitializedPropertyAccessException("bbsSearchHistoryFragment");
                    throw null;
                }
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
