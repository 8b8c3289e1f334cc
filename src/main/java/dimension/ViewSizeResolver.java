/*
 * Resolves a view's target size through ViewSizeUtils.computeSize from layout params, current size
 * and, if chosen, padding. A size that is already known is returned at once. Otherwise a
 * PreDrawListener is added to the view's tree observer, RemovePreDrawListenerAction is registered
 * with the same l8.h_2, and the result of its v is returned, which a later pre-draw pass
 * completes.
 */
package dimension;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * A {@link SizeResolver} that computes the size of the view.
 */
public final class ViewSizeResolver<T extends View> implements ViewSizeResolver2<T> {
   public final T view;
   public final boolean subtractPadding;

   public ViewSizeResolver(T view, boolean subtractPadding) {
      super();
      this.view = view;
      this.subtractPadding = subtractPadding;
   }

   @Override
   public T getView() {
      return this.view;
   }

   @Override
   public boolean getSubtractPadding() {
      return this.subtractPadding;
   }

   @Override
   @SuppressWarnings({"unchecked", "rawtypes"})
   public Object resolveSize(v7.d_2<? super Size> continuation) {
      Object size = ViewSizeResolver2.ViewSizeUtils.computeSize(this);
      if (size == null) {
         // Suspend until the view has been laid out and its size is known
         l8.h_2 cancellable = new l8.h_2<>(x.d_2.o(continuation), 1);
         cancellable.w();
         ViewTreeObserver observer = this.view.getViewTreeObserver();
         // The cast through the raw type is needed because Java cannot convert ViewSizeResolver<T>
         // to ViewSizeResolver2<View> directly.
         PreDrawListener preDrawListener = new PreDrawListener((ViewSizeResolver2<View>) (ViewSizeResolver2) this, observer, cancellable);
         observer.addOnPreDrawListener(preDrawListener);
         cancellable.m(new RemovePreDrawListenerAction((ViewSizeResolver2<View>) (ViewSizeResolver2) this, observer, preDrawListener));
         size = cancellable.v();
      }

      return size;
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values of Boolean.hashCode, so a view hash of 10 gives 310+1231 =
      // 1541 with padding subtracted and 1547 without.
      return this.view.hashCode() * 31 + (this.subtractPadding ? 1231 : 1237);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewSizeResolver)) {
         return false;
      } else {
         // Requires an equal view and the same padding flag, the same two inputs hashCode uses.
         return Objects.equals(this.view, ((ViewSizeResolver<?>)other).view) && this.subtractPadding == ((ViewSizeResolver<?>)other).subtractPadding;
      }
   }
}
