/*
 * Groups views of an item as untyped fields that callers cast. root, title, icon, badge and
 * countText fill the fields of matching role, so rootView comes from the second argument.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemViewsHolder {

    public final Object rootView;
    public final Object titleText;
    public final Object iconView;
    public final Object badgeView;
    public final Object countView;

    public ItemViewsHolder(
            ViewGroup constraintLayout,
            View root,
            TextView title,
            View icon,
            View badge,
            View countText
    ) {

        rootView = root;
        titleText = title;
        iconView = icon;
        badgeView = badge;
        countView = countText;
    }
}
