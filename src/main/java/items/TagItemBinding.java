/*
 * Inflates item_knowledge_point, whose top view is itself a RoundTextView, so root is the whole
 * chip.
 */
package items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinelio.teaching.R;

import net.csdn.roundview.RoundTextView;

/**
 * Binding of item_knowledge_point: one tag chip.
 */
public final class TagItemBinding {
    public final RoundTextView root;

    public TagItemBinding(RoundTextView root) {
        this.root = root;
    }

    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, inflate returns parent instead of the chip, and this cast then fails
        // unless the parent is itself a RoundTextView.
        return new TagItemBinding((RoundTextView) inflater.inflate(R.layout.item_knowledge_point, parent, attach));
    }
}
