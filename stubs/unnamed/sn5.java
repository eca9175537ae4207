// Stand-in: Compose UI's Placeable under its short name sn5: its measured width (X) and height (Y), the offset between where it
// appears and where it really sits (h0, packed x and y), and placeAt (f0: a packed position, a z index and a layer
// block), which each placeable gives; the stand-in composer measures and places nothing itself.
package unnamed;

public abstract class sn5 {
    public int X;
    public int Y;
    public long h0;

    public abstract void f0(long position, float zIndex, Object layerBlock);
}
