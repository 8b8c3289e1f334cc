/*
 * Immutable pair of width and height Dimensions with value equality; ORIGINAL, with both sides
 * Undefined, is built in the static initializer.
 */
package dimension;

import java.util.Objects;

public final class Size {
   public final Dimension width;
   public final Dimension height;
   public static final Size ORIGINAL;

   public Size(Dimension width, Dimension height) {
      super();
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size)) {
         return false;
      } else if (!Objects.equals(this.width, ((Size)other).width)) {
         return false;
      } else {
         return Objects.equals(this.height, ((Size)other).height);
      }
   }

   @Override
   public int hashCode() {
      // With width hash 5 and height hash 7 this gives 31*5+7 = 162; equal sizes always hash
      // equally because equals compares both sides.
      return 31 * this.width.hashCode() + this.height.hashCode();
   }

   @Override
   public String toString() {
      return "Size(width=" + this.width + ", height=" + this.height + ')';
   }

   static {
      Dimension undefined = Dimension.Undefined.INSTANCE;
      ORIGINAL = new Size(undefined, undefined);
   }
}
