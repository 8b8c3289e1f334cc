/*
 * Inflates act_at_student with no parent and keeps its search field, both RecyclerViews, the
 * StateLayout and the two labels in final fields. The only entry point is inflate, which passes
 * the inflated root to the private constructor, and the constructor looks up each child through
 * RequiredViews.find.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequiredViews;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.R;

/**
 * Views of layout act_at_student, named by their ids.
 */
public final class AtStudentBinding {
    public final LinearLayout root;
    public final AppCompatEditText etSearch;
    public final RecyclerView rv;
    public final RecyclerView rvTab;
    public final StateLayout stateLayout;
    public final TextView tvConfirm;
    public final TextView tvSelectAll;

    private AtStudentBinding(LinearLayout root) {
        this.root = root;
        etSearch = RequiredViews.find(root, R.id.etSearch);
        rv = RequiredViews.find(root, R.id.rv);
        rvTab = RequiredViews.find(root, R.id.rvTab);
        stateLayout = RequiredViews.find(root, R.id.stateLayout);
        tvConfirm = RequiredViews.find(root, R.id.tvConfirm);
        tvSelectAll = RequiredViews.find(root, R.id.tvSelectAll);
    }

    public static AtStudentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, inflate returns the layout's own top view. The cast
        // therefore requires act_at_student to have a LinearLayout at its top.
        return new AtStudentBinding((LinearLayout) inflater.inflate(R.layout.act_at_student, null, false));
    }
}
