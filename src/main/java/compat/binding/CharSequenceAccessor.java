/*
 * A ViewProperties.Accessor for a text property, read and written through
 * ViewProperties.TextAccess.
 */
package compat.binding;

import android.text.TextUtils;
import android.view.View;

public class CharSequenceAccessor extends ViewProperties.Accessor {
    public CharSequenceAccessor(int i2, Class cls, int i3, int i4) {
        super(i2, cls, i3, i4);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public Object getValue(View view) {
        return ViewProperties.TextAccess.getText(view);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public void setValue(View view, Object obj) {
        ViewProperties.TextAccess.setText(view, (CharSequence) obj);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public boolean valuesDiffer(Object obj, Object obj2) {
        // TextUtils.equals compares content, so a String and a SpannableString both holding "ab"
        // do not differ, and two nulls count as equal.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
