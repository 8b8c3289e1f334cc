package app.progressview;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * InterpolatorType
 * <p>
 * Enum class for the progress interpolator.
 */
public enum InterpolatorType {

    /**
     * The numbers are explicit and independent of declaration order, so getValue stays stable if
     * the constants are reordered.
     */
    NORMAL(0), BOUNCE(1), DECELERATE(2), ACCELERATEDECELERATE(3);

    private final int value;

    InterpolatorType(int value) {
        this.value = value;
    }

    /**
     * NORMAL matches none of the branches and, like any unmatched value, gets an
     * AccelerateInterpolator.
     */
    public final Interpolator createInterpolator() {
        if (value == InterpolatorType.BOUNCE.value) {
            return new BounceInterpolator();
        } else if (value == InterpolatorType.DECELERATE.value) {
            return new DecelerateInterpolator();
        } else if (value == InterpolatorType.ACCELERATEDECELERATE.value) {
            return new AccelerateDecelerateInterpolator();
        } else {
            return new AccelerateInterpolator();
        }
    }

    public final int getValue() {
        return this.value;
    }
}
