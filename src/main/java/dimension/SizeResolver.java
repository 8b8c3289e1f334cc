/*
 * Single-method contract for producing a Size; implementations here may return it directly.
 */
package dimension;

public interface SizeResolver {
   Object resolveSize(v7.d_2<? super Size> continuation);
}
