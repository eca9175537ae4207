/*
 * Declares a length and an offset computed from a density, with variants that also take a layout
 * direction.
 */
package unnamed;

public interface SampleLengthProvider {

    public int getLength(Density density);

    public int getOffset(Density density);

    public int getLengthWith(Density density, LayoutDirection layoutDirection);

    public int getOffsetWith(Density density, LayoutDirection layoutDirection);
}
