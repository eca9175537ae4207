/*
 * Single-method interface that hands out a LayoutInfo on request.
 */
package unnamed;

public interface LayoutInfoSource {
   LayoutInfo layoutInfo();
}
