/*
 * Extends SizeResolver for resolvers backed by a view and holds the shared sizing helpers.
 * computeSize works out the width first, then the height, each through computeDimension from
 * layout params, current size and padding. It returns null as soon as either side is unknown,
 * which makes resolvers wait for layout. removePreDrawListener handles an observer that has been
 * replaced.
 */
package dimension;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * A {@link SizeResolver} that computes the size of a view.
 *
 * @see ViewSizeResolver
 */
public interface ViewSizeResolver2<T extends View> extends SizeResolver {
   T getView();

   boolean getSubtractPadding();

   final class ViewSizeUtils {
      public static final void removePreDrawListener(ViewSizeResolver2<?> resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
         // A ViewTreeObserver that is no longer alive throws on use, so the listener is removed
         // from the view's current observer instead.
         if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
         } else {
            resolver.getView().getViewTreeObserver().removeOnPreDrawListener(listener);
         }
      }

      public static Dimension computeDimension(int paramSize, int viewSize, int paddingSize) {
         // WRAP_CONTENT yields Undefined whatever the view size or padding.
         if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined.INSTANCE;
         }
         // A fixed layout size wins: 300 with 20 padding gives Px(280). MATCH_PARENT (-1), or a
         // size not above the padding, falls through to the current view size.
         int insetParamSize = paramSize - paddingSize;
         if (insetParamSize > 0) {
            return new Dimension.Px(insetParamSize);
         }
         int insetViewSize = viewSize - paddingSize;
         if (insetViewSize > 0) {
            return new Dimension.Px(insetViewSize);
         }
         // null means this side is not known yet, as with a MATCH_PARENT view that is still 0 wide
         // before layout.
         return null;
      }

      public static <T extends View> Size computeSize(ViewSizeResolver2<T> resolver) {
         ViewGroup.LayoutParams widthParams = resolver.getView().getLayoutParams();
         // Missing layout params count as -1, the MATCH_PARENT value, so only the view's current
         // size can decide.
         int paramWidth = widthParams == null ? -1 : widthParams.width;
         int viewWidth = resolver.getView().getWidth();
         int paddingWidth;
         if (resolver.getSubtractPadding()) {
            paddingWidth = resolver.getView().getPaddingLeft() + resolver.getView().getPaddingRight();
         } else {
            paddingWidth = 0;
         }

         Dimension widthDimension = computeDimension(paramWidth, viewWidth, paddingWidth);
         if (widthDimension == null) {
            return null;
         }

         ViewGroup.LayoutParams heightParams = resolver.getView().getLayoutParams();
         int paramHeight = heightParams == null ? -1 : heightParams.height;
         int viewHeight = resolver.getView().getHeight();
         int paddingHeight = resolver.getSubtractPadding()
                 ? resolver.getView().getPaddingTop() + resolver.getView().getPaddingBottom()
                 : 0;
         Dimension heightDimension = computeDimension(paramHeight, viewHeight, paddingHeight);
         if (heightDimension == null) {
            return null;
         }
         return new Size(widthDimension, heightDimension);
      }
   }
}
