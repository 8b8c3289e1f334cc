/*
 * Size resolver that hands back the Size given at construction at once and never touches the
 * continuation argument; equals and hashCode follow that size.
 */
package dimension;

import java.util.Objects;

/**
 * A {@link SizeResolver} that always returns a fixed size.
 */
public final class FixedSizeResolver implements SizeResolver {
   public final Size size;

   public FixedSizeResolver(Size size) {
      super();
      this.size = size;
   }

   @Override
   public Object resolveSize(v7.d_2<? super Size> continuation) {
      // A plain Size is returned straight away, with no waiting.
      return this.size;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof FixedSizeResolver && Objects.equals(this.size, ((FixedSizeResolver)other).size);
   }

   @Override
   public int hashCode() {
      return this.size.hashCode();
   }
}
