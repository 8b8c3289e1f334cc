/*
 * Waits for a view's size during pre-draw passes. Each pass recomputes the size through
 * ViewSizeUtils, and once a size is known the listener unregisters itself and passes the size to
 * continuation through g. ViewSizeResolver creates and adds it.
 */
package dimension;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public boolean done;
   public final ViewSizeResolver2<View> view;
   public final ViewTreeObserver observer;
   public final l8.g_2<Size> continuation;

   @SuppressWarnings("unchecked")
   public PreDrawListener(ViewSizeResolver2<View> view, ViewTreeObserver observer, l8.g_2<? super Size> continuation) {
      super();
      this.view = view;
      this.observer = observer;
      this.continuation = (l8.g_2<Size>) continuation;
   }

   @Override
   public boolean onPreDraw() {
      Size size = ViewSizeResolver2.ViewSizeUtils.computeSize(this.view);
      if (size != null) {
         ViewSizeResolver2.ViewSizeUtils.removePreDrawListener(this.view, this.observer, this);
         // done limits the call to continuation.g to at most one per listener.
         if (!this.done) {
            this.done = true;
            this.continuation.g(size);
         }
      }

      // Always returns true, so the pending frame is drawn whether or not the size was ready.
      return true;
   }
}
