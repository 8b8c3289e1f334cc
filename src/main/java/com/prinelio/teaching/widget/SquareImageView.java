/*
 * Image view measured as a square, with its height set to its width.
 */
package com.prinelio.teaching.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public final class SquareImageView extends ShapeableImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension
                ((getDefaultSize(0, widthMeasureSpec)), getDefaultSize(0, heightMeasureSpec));
        // getDefaultSize returns the spec size for AT_MOST or EXACTLY and 0 for UNSPECIFIED. That
        // width becomes an EXACTLY spec for both sides, so a 400-pixel width measures 400 by 400
        // whatever height was offered.
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
