/*
 * Inflates frg_select_question, optionally attached to a parent, and keeps its PageRefreshLayout
 * as stateLayout and its RecyclerView as rv.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.R;

/**
 * Views of layout frg_select_question: a paged list.
 */
public final class LayoutRecyclerDrakeBinding {
    public final LinearLayout root;
    public final PageRefreshLayout stateLayout;
    public final RecyclerView rv;

    private LayoutRecyclerDrakeBinding(LinearLayout root) {
        this.root = root;
        // These lookups are unchecked, so a missing id leaves the field null.
        stateLayout = root.findViewById(R.id.stateLayout);
        rv = root.findViewById(R.id.rv);
    }

    public static LayoutRecyclerDrakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns parent instead of the layout's top view.
        // The cast then holds only if parent is itself a LinearLayout.
        return new LayoutRecyclerDrakeBinding((LinearLayout) inflater.inflate(R.layout.frg_select_question, parent, attachToParent));
    }
}
