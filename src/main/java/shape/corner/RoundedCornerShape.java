/*
 * Subclass of k_2 whose override Q gives its n argument f3 times f2, a start of 180 degrees and a
 * sweep of 180 minus f, and then a point scaled by the same product.
 */
package shape.corner;

import androidx.appcompat.widget.k_2;

import shape.corner.n;

public class RoundedCornerShape extends k_2 {
    @Override
    public void Q(n shapePath, float f, float f2, float f3) {
        shapePath.f(0.0f, f3 * f2, 180.0f, 180.0f - f);
        double sin = Math.sin(Math.toRadians((double) f));
        double d = (double) f3;
        double d2 = (double) f2;
        // sin(90−f) equals cos f, so the point is (sin f, cos f) times f3·f2; for f=90, f2=1,
        // f3=10 it is (10, 0).
        shapePath.d((float) (sin * d * d2), (float) (Math.sin(Math.toRadians((double) (90.0f - f))) * d * d2));
    }
}
