// Stand-in: AndroidX collection's SparseArrayCompat under its short name st6, the fields its gc (ProfileHelpers.
// compactEntries) packs: X whether removed slots wait, Y the keys, Z the values, g0 the size.
package unnamed;

public final class st6 {
    public boolean X;
    public int[] Y = new int[10];
    public Object[] Z = new Object[10];
    public int g0;
}
