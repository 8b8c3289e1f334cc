package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view a binding requires; a missing one fails with the name of its id.
 */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
