/*
 * Draws a circular progress indicator. prepareDraw moves the canvas origin to the circle's centre,
 * rotates so that 0 degrees is at the top, and computes radius, stroke width, cap size and
 * direction from the spec and the current growth fraction. draw then paints the full track ring,
 * and drawIndicator paints an arc between two fractions of the circle. prepareDraw must run first
 * in each frame, because the drawing methods read its fields and rely on its canvas transform.
 */
package widget.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.fragment.app.x0_2;

public final class CircularDrawer extends DrawingDelegate<CircularIndicatorSpec> {
    /**
     * Radius of the stroke's centre line, measured from the translated origin.
     */
    public float radius;
    /**
     * Indicator thickness scaled by the totalTrackWidth fraction.
     */
    public float strokeWidth;
    public float roundCapSize;


    /**
     * 1 sweeps arcs clockwise and -1 counter-clockwise; set from indicatorSizeDirection.
     */
    public int direction = 1;

    public CircularDrawer(@NonNull CircularIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public void prepareDraw(@NonNull Canvas canvas, float totalTrackWidth) {
        // Half the diameter plus the inset: a diameter of 40 with an inset of 4 gives 24, centring
        // the origin in the 48-pixel box from getPreferredWidth.
        float radiusWithInset = ((CircularIndicatorSpec) spec).diameter / 2f + ((CircularIndicatorSpec) spec).inset;
        canvas.translate(radiusWithInset,radiusWithInset);
//逆时针旋转90度。
        canvas.rotate(-90f);
        // Clip a square canvas.
        canvas.clipRect(-radiusWithInset,-radiusWithInset,radiusWithInset,radiusWithInset);
        direction = ((CircularIndicatorSpec) spec).indicatorSizeDirection == 0 ? 1 : -1;
        strokeWidth = ((CircularIndicatorSpec) spec).indicatorSize * totalTrackWidth;
        roundCapSize = ((CircularIndicatorSpec) spec).trackThickness * totalTrackWidth;
        // Keeps a full-width stroke inside the diameter: diameter 40 and indicatorSize 4 give 18,
        // so the outer edge sits at 20.
        radius = (((CircularIndicatorSpec) spec).diameter - ((CircularIndicatorSpec) spec).indicatorSize) / 2f;

        // While the ring grows or shrinks, it is shifted so one edge stays put. With indicatorSize
        // 4 and totalTrackWidth 0.5, the first branch moves the radius from 18 to 19, keeping the
        // outer edge at 20. The second branch moves it to 17, keeping the inner edge at 16.
        if ((drawable.isShowing()&&((CircularIndicatorSpec) spec).indicatorDirection == 2)||(drawable.isHiding()&&((CircularIndicatorSpec) spec).showAnimationBehavior == 1)){
            radius += (1-totalTrackWidth)*((CircularIndicatorSpec) spec).indicatorSize / 2f;
        }
        else if ((drawable.isShowing()&&((CircularIndicatorSpec) spec).indicatorDirection == 1)||(drawable.isHiding()&&((CircularIndicatorSpec) spec).showAnimationBehavior == 2)){
            radius -= (1-totalTrackWidth)*((CircularIndicatorSpec) spec).indicatorSize / 2f;
        }

    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        int color = x0_2.P(((CircularIndicatorSpec) spec).trackColor, drawable.alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        // A 360-degree sweep paints the whole track ring at the computed radius.
        canvas.drawArc(new RectF(-radius, -radius, radius, radius),
                0f,
                360f,
                false,
                paint);
    }

    @Override
    public void drawIndicator(@NonNull Canvas canvas,@NonNull Paint paint,float startFraction,float endFraction, int color) {
        if (startFraction == endFraction) {
            // Draw nothing if start and end are equal.
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        float startDegree = 360f * startFraction * direction;
        // When end is before start, the arc wraps across zero: start 0.9 and end 0.1 give 1 + 0.1
        // - 0.9 = 0.2 of the circle, which is 72 degrees, times direction.
        float sweepDegree = 360f * (endFraction >= startFraction ? endFraction - startFraction: 1f + endFraction - startFraction) * direction;

        canvas.drawArc(
                new RectF(-radius, -radius, radius, radius),
                startDegree,
                sweepDegree,
                false,
                paint);

        // Draw rounded cap only if the arc angle < 360f.
        if (roundCapSize > 0 && Math.abs(sweepDegree) < 360) {
            paint.setStyle(Paint.Style.FILL);
            drawRoundCap(canvas, paint, strokeWidth, roundCapSize, startDegree);
            drawRoundCap(canvas, paint, strokeWidth, roundCapSize, startDegree + sweepDegree);
        }
    }

    /**
     * Rotates to the arc's end angle and fills a rounded rectangle centred on the stroke at the
     * radius, reaching capSize on either side of the tangent line. save and restore keep the
     * rotation out of later drawing.
     */
    public final void drawRoundCap(Canvas canvas, Paint paint, float arcThickness, float capSize, float startAngle) {
        canvas.save();
        canvas.rotate(startAngle);
        canvas.drawRoundRect(new RectF(
                radius - arcThickness / 2f,
                capSize,
                radius + arcThickness / 2f,
                -capSize),
                capSize,
                capSize,
                paint);
        canvas.restore();
    }

    /**
     * The diameter plus the inset on both sides, matching the square clipped in prepareDraw.
     */
    @Override
    public int getPreferredWidth() {
        int diameter = ((CircularIndicatorSpec) spec).diameter;
        int inset = ((CircularIndicatorSpec) spec).inset;
        return diameter + 2 * inset;
    }

    @Override
    public int getPreferredHeight() {
        int diameter = ((CircularIndicatorSpec) spec).diameter;
        int inset = ((CircularIndicatorSpec) spec).inset;
        return diameter + 2 * inset;
    }
}
