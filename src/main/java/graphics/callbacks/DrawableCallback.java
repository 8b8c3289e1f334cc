/*
 * Listener interface with three callbacks, each passed a non-null Drawable, for when it changes,
 * is attached or is detached.
 */
package graphics.callbacks;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public interface DrawableCallback {
  void onDrawableChanged(@NonNull Drawable drawable);

  void onDrawableAttached(@NonNull Drawable drawable);

  void onDrawableDetached(@NonNull Drawable drawable);
}
