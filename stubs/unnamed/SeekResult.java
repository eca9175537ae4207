// Stand-in: Media3's PositionHolder under a renamed name: the byte position an extractor or seeker asks the input to
// be read from next.
package unnamed;

public final class SeekResult {
    public long position;
}
