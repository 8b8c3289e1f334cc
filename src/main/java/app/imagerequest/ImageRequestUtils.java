/*
 * Helpers for image requests: a shared ImageRequestDefaults, a decision based on the request mode,
 * and drawable resolution with a fixed fallback order.
 */
package app.imagerequest;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.k_2;

import graphics.callbacks.DrawableCallback;
import callbacks.ViewTarget;

import coroutineinternal.NoWhenBranchMatchedException;

import dimension.ScreenSizeResolver;
import dimension.ViewSizeResolver2;

import modes.ModeMapper;

import request.ImageRequest;
import request.ImageRequestDefaults;

public final class ImageRequestUtils {

    /**
     * The mask 32767 sets its low 15 bits.
     */
    public static final ImageRequestDefaults defaultRequest = new ImageRequestDefaults(null, null, null, null, null,
            0,
            null,
            false, false,
            null,
            null, null, null, null, null, 32767);

    /**
     * Mode 0 gives false and mode 1 gives true. Mode 2 gives true only when there is no
     * placeholder and the size comes from a ScreenSizeResolver, or when an ImageView target is
     * sized by a ViewSizeResolver2 on that same view. Any other mode throws.
     */
    public static boolean shouldReuseRequest(ImageRequest request) {
        switch (ModeMapper.toInt(request.mode)) {
            case 0: return false;
            case 1: return true;
            case 2: {
                if (request.options.placeholder == null && request.sizeResolver instanceof ScreenSizeResolver) {
                    return true;
                }
                DrawableCallback target = request.target;
                return target instanceof ViewTarget
                        && request.sizeResolver instanceof ViewSizeResolver2
                        && ((ViewTarget) target).getView() instanceof ImageView
                        && ((ViewTarget) request.target).getView() == ((ViewSizeResolver2) request.sizeResolver).getView();
            }
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static Drawable resolveDrawable(ImageRequest request,
                                           Drawable resolvedDrawable,
                                           Integer drawableResId,
                                           Drawable lastDrawable) {
        Drawable drawable;
        if (resolvedDrawable != null) {
            drawable = resolvedDrawable;
        } else if (drawableResId != null) {
            final int id = drawableResId;
            // A resource id of 0 yields null and does not fall back to lastDrawable. Example:
            // resolved null, id 0 and last set gives null.
            drawable = id == 0 ? null : k_2.S(request.context, drawableResId);
        } else {
            drawable = lastDrawable;
        }
        return drawable;
    }

}
