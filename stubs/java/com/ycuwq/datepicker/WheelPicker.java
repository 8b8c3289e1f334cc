// Replacement of ycuwq's DatePicker library wheel (com.ycuwq.datepicker.WheelPicker), written from the app's calls.
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/** A vertical wheel of items: drag or tap a row to pick it; the picked item sits in the middle row. */
public class WheelPicker<T> extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int touchSlop;
    private List<T> dataList = new ArrayList<>();
    private int currentPosition;
    private String indicatorText;
    private OnWheelChangeListener<T> listener;
    private float offset, lastY, downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item text is fixed at 18sp here; the library's wheel reads its text size, colours and
        // other looks from XML attributes, while this constructor hands the attributes only to
        // View.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = new ArrayList<>(dataList);
        currentPosition = clamp(currentPosition);
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    /** Moves to the position (clamped into the list) without telling the listener. */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        // The smoothScroll argument is ignored and the wheel always jumps straight to the
        // position; in the library, true animates the scroll there.
        currentPosition = clamp(position);
        offset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Text drawn after the picked item, e.g. a unit. */
    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, dataList.size() - 1));
    }

    private float itemHeight() {
        return (float) getHeight() / VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (textSize * 2.2f * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight(), cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(0xFFE5E5E5);
        canvas.drawLine(0, cy - itemH / 2, getWidth(), cy - itemH / 2, paint);
        canvas.drawLine(0, cy + itemH / 2, getWidth(), cy + itemH / 2, paint);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int p = currentPosition + i;
            if (p < 0 || p >= dataList.size()) continue;
            boolean picked = i == 0;
            paint.setTextSize(picked ? textSize * 1.1f : textSize);
            paint.setColor(picked ? 0xFF333333 : 0xFF999999);
            paint.setTypeface(picked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            String text = String.valueOf(dataList.get(p));
            float baseline = cy + i * itemH + offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, cx, baseline, paint);
            if (picked && indicatorText != null && !indicatorText.isEmpty()) {
                float x = cx + paint.measureText(text) / 2 + textSize * 0.3f;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(textSize * 0.8f);
                canvas.drawText(indicatorText, x, cy - (paint.descent() + paint.ascent()) / 2, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) return false;
        float itemH = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downPosition = currentPosition;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemH / 2 && currentPosition > 0) {
                    currentPosition--;
                    offset -= itemH;
                }
                while (offset < -itemH / 2 && currentPosition < dataList.size() - 1) {
                    currentPosition++;
                    offset += itemH;
                }
                offset = Math.max(-itemH / 2, Math.min(offset, itemH / 2));
                invalidate();
                break;
            // On release a drag stops on the current row at once and offset snaps to zero, with no
            // fling; the library's wheel keeps scrolling with the release speed and then settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < touchSlop) {
                    currentPosition = clamp(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemH));
                }
                offset = 0;
                invalidate();
                if (currentPosition != downPosition && listener != null) {
                    listener.onWheelSelected(dataList.get(currentPosition), currentPosition);
                }
                break;
        }
        return true;
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
