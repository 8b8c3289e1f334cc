package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.x0_2;

import e0.a_2;

import m5.b_2;

public class TintResolver {
    /**
     * Math.round turns this into 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int backgroundColor;
    public final float density;
    public final boolean elevationOverlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    /**
     * The field surfaceColor holds elevationOverlayColor, and overlayColor holds
     * elevationOverlayAccentColor. Missing attributes fall back to 0.
     */
    public TintResolver(Context context) {
        this.elevationOverlayEnabled = b_2.b(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        int surfaceColor = x0_2.Y(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        int i = x0_2.Y(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = surfaceColor;
        this.overlayColor = i;
        this.backgroundColor = x0_2.Y(context, com.google.android.material.R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns backgroundColor unchanged unless the overlay is enabled and the colour matches
     * colorSurface. The input's alpha is read first and passed back in at the end.
     */
    public int applyElevationOverlay(int backgroundColor, float elevation) {
        // 判断是否启用且背景色为默认的背景色
        if (this.elevationOverlayEnabled && a_2.e(backgroundColor, 255) == this.backgroundColor) {
            // 根据高度算出覆盖色所占的比例
            float factor;
            // Zero or negative density or elevation gives factor 0, so only the mix at factor 0 is
            // applied.
            if (this.density <= 0.0f || elevation <= 0.0f) {
                factor = 0.0f;
            } else {
                // elevation / density converts pixels to dp. For example, 8px at density 2 gives
                // 4, and (log1p(4)*4.5+2)/100 ≈ 0.092. The factor is capped at 1.
                factor = Math.min((((float) Math.log1p(elevation / this.density)) * 4.5f + 2.0f) / 100.0f, 1.0f);
            }
            // 获取当前颜色透明度
            int alpha = Color.alpha(backgroundColor);
            // 将不透明的背景色与高度颜色按比例混合
            int surfaceColor = x0_2.r0(a_2.e(backgroundColor, 255), this.surfaceColor, factor);
            // 根据百分比，把强调色叠加到背景色中
            int surfaceColor2 = this.overlayColor;
            // The accent layer is added only when an accent colour is set and the factor is
            // positive.
            if (surfaceColor2 != 0) {
                if (factor > 0.0f) {
                    // 设置盖在上面的颜色的透明度
                    surfaceColor2 = a_2.e(surfaceColor2, OVERLAY_ALPHA);
                    // 叠加上去
                    surfaceColor = a_2.b(surfaceColor2, surfaceColor);
                }
            }
            return a_2.e(surfaceColor, alpha);
        }
        return backgroundColor;
    }
}
