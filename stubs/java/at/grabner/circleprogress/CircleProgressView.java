// Replacement of jakob-grabner's Circle-Progress-View (at.grabner.circleprogress.CircleProgressView), written from the app's calls.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring filled clockwise from the top for value out of 100, with a text in the middle. */
public class CircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;
    private String text = "";

    /**
     * In this stub the look is fixed: the colours, stroke widths and text size below do not
     * change, and the attrs go only to View, so the library's own XML styling attributes have no
     * effect.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(10 * density);
        rimPaint.setColor(0xFFE8EEFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(10 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFF2F6BFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(0xFF333333);
    }

    /** Value from 0 to 100. */
    public void setValue(float value) {
        this.value = Math.max(0, Math.min(value, 100));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, rimPaint);
        if (value > 0) canvas.drawArc(oval, -90, 360 * value / 100, false, barPaint);
        canvas.drawText(text, oval.centerX(), oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
