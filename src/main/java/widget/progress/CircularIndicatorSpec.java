/*
 * Adds a circular indicator's diameter, inset and size direction to the spec. These are read from
 * the same style attribute and style resource that the IndicatorSpec constructor has already used
 * for the shared indicator values.
 */
package widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.x0_2;

import resources.MaterialResources;
import theme.ThemeEnforcement;

public final class CircularIndicatorSpec extends IndicatorSpec {

    public int inset;
    public int indicatorSizeDirection;
    public int diameter;

    public CircularIndicatorSpec(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context, attrs, 2130903232,
                2131755989);
        int defaultDiameter = context.getResources().getDimensionPixelSize(2131100172);
        int defaultInset = context.getResources().getDimensionPixelSize(2131100167);
        int[] set = x0_2.Q;
        int[] defStyle = new int[0];
        ThemeEnforcement.checkCompatibleTheme(context, attrs, 2130903232, 2131755989);
        ThemeEnforcement.checkTextAppearance(context, attrs, set, 2130903232, 2131755989, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, set, 2130903232, 2131755989);
        // The superclass has already set indicatorSize, so the diameter can be raised to at least
        // twice that value: an indicatorSize of 4 with a 6-pixel diameter attribute gives 8.
        diameter =
                Math.max(
                        MaterialResources.getDimensionPixelSize(
                                context,
                                a,
                                2,
                                defaultDiameter),
                        indicatorSize * 2);
        inset = MaterialResources.getDimensionPixelSize(context, a, 1, defaultInset);
        indicatorSizeDirection =
                a.getInt(0, 0);
        // Recycled only after every value has been read from a.
        a.recycle();
    }

    @Override
    public void initialize() {
    }
}
