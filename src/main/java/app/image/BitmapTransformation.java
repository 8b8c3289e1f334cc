/*
 * Implementers supply a String key and a transform method that takes a non-null Bitmap, an e_2 and
 * a d_2, and returns Object.
 */
package app.image;

import android.graphics.Bitmap;

import dimension.e_2;

import org.jetbrains.annotations.NotNull;

import v7.d_2;

public interface BitmapTransformation {
  String cacheKey();

  Object transform(@NotNull Bitmap bitmap, @NotNull e_2 size,
                   @NotNull d_2<? super Bitmap> continuation);
}
