/*
 * Override d gives its n argument three points forming a peak centred at x=f2: a start point and
 * an end point offset r/√2 to either side, and an apex raised by (√2−1)·r.
 */
package shape.corner;

import shape.corner.e_2;
import shape.corner.n;

/**
 * 三角形标记边
 */
public final class TriangleEdgeShape extends e_2 {
    public final float radius;

    @Override
    public void d(float f, float f2, float f3, n shapePath) {
        float sqrt = (float) ((Math.sqrt(2.0d) * ((double) this.radius)) / 2.0d);
        // Equals sqrt, because r² − (√2·r/2)² = r²/2; for r=10 both are about 7.07, giving base
        // points at y ≈ 2.93 and the apex at y ≈ −4.14.
        float sqrt2 = (float) Math.sqrt(Math.pow((double) this.radius, 2.0d) - Math.pow((double) sqrt, 2.0d));
        shapePath.e(f2 - sqrt, ((float) (-(Math.sqrt(2.0d) * ((double) this.radius) - ((double) this.radius)))) + sqrt2);
        shapePath.d(f2, (float) (-(Math.sqrt(2.0d) * ((double) this.radius) - ((double) this.radius))));
        shapePath.d(f2 + sqrt, ((float) (-(Math.sqrt(2.0d) * ((double) this.radius) - ((double) this.radius)))) + sqrt2);
    }

    public TriangleEdgeShape(float f) {
        // Stores 0.001 less than the given size; every offset in d is derived from this reduced
        // value.
        this.radius = f - 0.001f;
    }
}
