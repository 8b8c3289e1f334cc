/*
 * Base style values for progress indicators, read from a TypedArray built with the subclass's
 * style attribute and style resource. The constructor fills in the size, track thickness,
 * direction, show behaviour, colors and track color. Subclass constructors then read their own
 * attributes, and drawers read these public fields directly.
 */
package widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.x0_2;

import resources.MaterialResources;
import theme.ThemeEnforcement;

public abstract class IndicatorSpec {
    public int indicatorSize;


    public int indicatorDirection;

    public int trackThickness;

    public int showAnimationBehavior;

    public int[] indicatorColors = new int[0];


    public int trackColor;

    public IndicatorSpec(@NonNull Context context, @Nullable AttributeSet attrs, int styleAttr, int styleRes) {
        int defaultSize = context.getResources().getDimensionPixelSize(2131100178);
        int[] set = x0_2.A;
        int []def_style = new int[0];
        ThemeEnforcement.checkCompatibleTheme(context, attrs, styleAttr, styleRes);
        ThemeEnforcement.checkTextAppearance(context, attrs, set, styleAttr,styleRes,def_style);
        TypedArray a = context.obtainStyledAttributes(attrs, set, styleAttr, styleRes);
        indicatorSize = MaterialResources.getDimensionPixelSize(context,a,8,defaultSize);
        // Track thickness is capped at half the indicator size: a size of 4 with a thickness
        // attribute of 3 gives 2.
        trackThickness = Math.min(MaterialResources.getDimensionPixelSize(context,a,7, 0), indicatorSize / 2);
        indicatorDirection = a.getInt(4, 0);
        showAnimationBehavior = a.getInt(1, 0);

        // Colors come from a lookup through x0_2.Y when the attribute is unset, a single color
        // when it is given inline, or an int-array resource when it is a reference. An empty array
        // is rejected, so later indexing and modulo on indicatorColors always has at least one
        // entry.
        if (!a.hasValue(2)) {
            this.indicatorColors = new int[] {x0_2.Y(context, 2130903289, -1)};
        } else if (a.peekValue(2).type
                != TypedValue.TYPE_REFERENCE) {
            this.indicatorColors = new int[] {a.getColor(2, -1)};
        } else {
            this.indicatorColors = context.getResources().getIntArray(a.getResourceId(2, -1));
            if (this.indicatorColors.length == 0) {
                throw new IllegalArgumentException(
                        "indicatorColors cannot be empty when " + "indicatorColor is not used.");
            }
        }
        // Without an explicit track color, the first indicator color is used with an alpha of
        // (int)(disabledAlpha * 255); the default disabledAlpha of 0.2 gives 51.
        if (a.hasValue(6)) {
            this.trackColor = a.getColor(6, -1);
        } else {
            // Derive from indicatorColor.
            this.trackColor = this.indicatorColors[0];
            TypedArray typedArray =
                    context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
            float disabledAlpha = typedArray.getFloat(0, 0.2f);
            typedArray.recycle();
            this.trackColor = x0_2.P(this.trackColor, (int) (disabledAlpha * 255));
        }

        a.recycle();

    }

    public abstract void initialize();


}
