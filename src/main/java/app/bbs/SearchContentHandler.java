/*
 * Applies a chosen search keyword. It stores the keyword on the search screen, writes it into the
 * input field and shows the post list fragment.
 */
package app.bbs;

import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchContentHandler extends Lambda implements Function1 {
    public final BBSSearchActivity searchActivity;

    public SearchContentHandler(BBSSearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public Object invoke(Object o) {
        String p = (String) o;
        searchActivity.keyword = p;
        // The field is filled from the stored keyword, so both hold the same text before the list
        // fragment is shown.
        searchActivity.getBinding().inputEdit.setText(searchActivity.keyword);
        BBSSearchActivity activity1 = searchActivity;
        activity1.showFragment(activity1.postListFragment);
        return Unit.INSTANCE;
    }
}
