/*
 * Kotlin two-argument function that unboxes its second argument as a Number, rejects a null first
 * argument, and returns its constructor-supplied layout id.
 */
package dialog.linkage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NullLayoutProvider extends Lambda implements Function2 {
  public final int layout;

  public NullLayoutProvider(int layout) {
    super(2);
    this.layout = layout;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ((Number)p2).intValue();
    Intrinsics.checkNotNullParameter(p1, "$this$null");
    return layout;
  }
}
