/*
 * A ViewProperties.Accessor for a Boolean view property. Reads and writes go through
 * ViewProperties.FlagAccess, and valuesDiffer negates booleansEqual so callers can tell whether a
 * new value changes anything.
 */
package compat.binding;

import android.view.View;

public class BooleanAccessor extends ViewProperties.Accessor {
    public BooleanAccessor(int i2, Class cls, int i3) {
        super(i2, cls, i3);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public Object getValue(View view) {
        return ViewProperties.FlagAccess.getFlag(view);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public void setValue(View view, Object obj) {
        // obj must be a Boolean or null; any other type throws ClassCastException.
        ViewProperties.FlagAccess.setFlag(view, (Boolean) obj);
    }

    @Override // compat.binding.ViewProperties.Accessor
    public boolean valuesDiffer(Object obj, Object obj2) {
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }
}
