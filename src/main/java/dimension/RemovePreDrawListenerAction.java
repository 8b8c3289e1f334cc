/*
 * One-argument function whose c unregisters a PreDrawListener from its observer, or from the
 * view's current observer if that one is no longer alive. ViewSizeResolver passes it to m right
 * after adding the listener.
 */
package dimension;

import android.view.View;
import android.view.ViewTreeObserver;

public final class RemovePreDrawListenerAction extends d8.h_2 implements c8.l_2 {
   public final ViewSizeResolver2<View> this$0;
   public final ViewTreeObserver $viewTreeObserver;
   public final PreDrawListener $preDrawListener;

   @Override
   public Object c(Object cause) {
      // The cause argument is ignored and s7.k_2.a is returned.
      ViewSizeResolver2.ViewSizeUtils.removePreDrawListener(this.this$0, this.$viewTreeObserver, this.$preDrawListener);
      return s7.k_2.a;
   }

   public RemovePreDrawListenerAction(ViewSizeResolver2<View> resolver, ViewTreeObserver observer, PreDrawListener preDrawListener) {
      super(1);
      this.this$0 = resolver;
      this.$viewTreeObserver = observer;
      this.$preDrawListener = preDrawListener;
   }
}
