package app.imagerequest;

import androidx.fragment.app.w_2;

import dimension.Size;

/**
 * Gives the same fixed answer for every size check and every hardware check.
 */
public final class StaticPolicy extends w_2 {

    public final boolean enabled;

    /**
     * With enabled false, every size and hardware check fails whatever the size.
     */
    public StaticPolicy(boolean enabled) {
        super(null);
        this.enabled = enabled;
    }

    @Override
    public boolean e(final Size size) {
        return enabled;
    }

    @Override
    public boolean f() {
        return enabled;
    }
}
