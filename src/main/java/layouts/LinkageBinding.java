/*
 * Inflates frg_knowledge_dialog_points, whose top view is itself the FlowLayout, so root is the
 * container that tags are added to.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nex3z.flowlayout.FlowLayout;
import com.prinelio.teaching.R;

/**
 * Binding of frg_knowledge_dialog_points: a tag page whose root is the FlowLayout.
 */
public final class LinkageBinding {
    public final FlowLayout root;

    public LinkageBinding(FlowLayout root) {
        this.root = root;
    }

    public static LinkageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, inflate returns parent rather than the FlowLayout, so the cast holds
        // only when parent is a FlowLayout.
        return new LinkageBinding((FlowLayout) inflater.inflate(R.layout.frg_knowledge_dialog_points, parent, attach));
    }
}
