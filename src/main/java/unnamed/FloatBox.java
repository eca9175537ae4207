/*
 * Mutable holder for one nullable boxed Float, starting as null.
 */
package unnamed;

public final class FloatBox {
   public Float value;
}
