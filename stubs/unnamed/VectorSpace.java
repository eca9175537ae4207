// Stand-in for Compose UI's LayoutCoordinates as a scaling axis uses it: its size packed in a long (width high,
// height low), and the position of a packed offset of another coordinates in this one.
package unnamed;

public interface VectorSpace {
    long getPackedDimensions();

    long transform(VectorSpace source, long packedOffset);
}
