/*
 * Wraps a Function0 and returns whatever it returns on each invoke. MineFragment uses it to feed
 * PictureSelectorInitializer into its picker lazy.
 */
package app.mine;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegatingInitializer extends Lambda implements Function0 {
  public final Function0 initializer;

  public DelegatingInitializer(Function0 function0) {
    super(0);
    this.initializer = function0;
  }

  @Override
  public final Object invoke() {
    return this.initializer.invoke();
  }
}
