package dimension;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Objects;

/**
 * A {@link SizeResolver} that computes the size from the app's screen.
 */
public final class ScreenSizeResolver implements SizeResolver {
   /**
    * The larger screen side is used for both sides, e.g. 1080x2400 gives Size(2400, 2400), which
    * covers either orientation.
    */
   public final Context context;

   public ScreenSizeResolver(Context context) {
      super();
      this.context = context;
   }

   /**
    * Returns the Size at once and never waits, so the continuation is unused.
    */
   @Override
   public Object resolveSize(v7.d_2<? super Size> continuation) {
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      int maxDimension = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
      // The larger screen side is used for both width and height
      Dimension.Px px = new Dimension.Px(maxDimension);
      return new Size(px, px);
   }

   /**
    * Two resolvers are equal when they hold equal contexts, matching hashCode.
    */
   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ScreenSizeResolver && Objects.equals(this.context, ((ScreenSizeResolver)other).context);
   }

   @Override
   public int hashCode() {
      return this.context.hashCode();
   }
}
