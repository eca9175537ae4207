// Stand-in: Compose UI's LayoutCoordinates under its short name zo3: N maps a window position (packed as an Offset)
// into these coordinates.
package unnamed;

public interface zo3 {
    long N(long windowPosition);

    /** The size laid out, width and height packed as two ints (width in the high 32 bits). */
    long getSize();
}
