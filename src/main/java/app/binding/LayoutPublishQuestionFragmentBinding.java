/*
 * Binds the views of an already inflated layout: a StateLayout, a RecyclerView, a select-all
 * checkbox with a count, a drag tip and two remove buttons.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.prinelio.teaching.R;

/**
 * Views of layout layout_publish_question_fragment, named by their ids.
 */
public final class LayoutPublishQuestionFragmentBinding {
    public final LinearLayout root;
    public final TextView tvDragTips;
    public final StateLayout stateLayout;
    public final RecyclerView rv;
    public final CheckBox cbSelectAll;
    public final TextView tvCount;
    public final MaterialButton btnRemoveSelectSub;
    public final MaterialButton btnRemoveSelect;

    private LayoutPublishQuestionFragmentBinding(LinearLayout root) {
        this.root = root;
        // Unlike the other bindings in this package, these lookups use plain findViewById, so a
        // view missing from the layout leaves its field null instead of failing here.
        tvDragTips = root.findViewById(R.id.tvDragTips);
        stateLayout = root.findViewById(R.id.stateLayout);
        rv = root.findViewById(R.id.rv);
        cbSelectAll = root.findViewById(R.id.cbSelectAll);
        tvCount = root.findViewById(R.id.tvCount);
        btnRemoveSelectSub = root.findViewById(R.id.btnRemoveSelectSub);
        btnRemoveSelect = root.findViewById(R.id.btnRemoveSelect);
    }

    /**
     * root must be a LinearLayout; any other view fails the cast.
     */
    public static LayoutPublishQuestionFragmentBinding bind(View root) {
        return new LayoutPublishQuestionFragmentBinding((LinearLayout) root);
    }
}
