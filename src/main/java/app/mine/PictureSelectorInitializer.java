/*
 * Creates a new PictureSelector on each invoke. Its shared INSTANCE is the factory that
 * MineFragment passes, through DelegatingInitializer, to its picker lazy.
 */
package app.mine;

import app.imagepicker.PictureSelector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PictureSelectorInitializer extends Lambda implements Function0 {
  public static final PictureSelectorInitializer INSTANCE = new PictureSelectorInitializer();

  public PictureSelectorInitializer() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new PictureSelector();
  }
}
