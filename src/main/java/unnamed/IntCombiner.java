/*
 * Single-method callback that combines two ints and a layout direction into one int.
 */
package unnamed;

public interface IntCombiner {
    int combine(int height, int size, LayoutDirection direction);
}
