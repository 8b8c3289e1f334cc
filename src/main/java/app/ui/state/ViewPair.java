/*
 * Holds a View together with an associated value; the view is fixed after construction, while the
 * value can be replaced through setSecond. Equality and hashing use both parts, so a pair used as
 * a hash key must not have its value replaced while it is stored.
 */
package app.ui.state;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ViewPair implements Serializable {
    private View first;
    private Object second;

    public ViewPair(View first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final View getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final void setSecond(Object second) {
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewPair)) {
            return false;
        }
        // Two pairs match only when both their views and their values are equal, with two null
        // values counting as equal.
        ViewPair viewPair = (ViewPair) obj;
        return Intrinsics.areEqual(this.first, viewPair.first) && Intrinsics.areEqual(this.second, viewPair.second);
    }

    @Override
    public int hashCode() {
        // Combines the parts in the usual 31-based way: first's hash times 31 plus second's hash,
        // where a null second contributes 0.
        int hashCode = this.first.hashCode() * 31;
        Object second = this.second;
        return hashCode + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // Produces "(view, value)", using each part's own toString or the text null.
        StringBuilder builder = new StringBuilder().append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }
}
