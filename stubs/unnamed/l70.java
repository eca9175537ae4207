// Stand-in: Media3's BinarySearchSeeker.TimestampSeeker under its short name: d searches the input, from its position,
// for the frames around a target time (search is d as BinarySearchSeeker names it); finish: the seek ended (z0, nothing
// to do unless a seeker keeps state).
package unnamed;

public interface l70 {
    k70 d(n62 input, long targetTime);

    default k70 search(ExtractorInput input, long targetTime) {
        return d((n62) input, targetTime);
    }

    default void finish() {
        z0();
    }

    /** The seek ended, under the name a seeker that keeps state (a scan buffer to drop) overrides. */
    default void z0() {
    }
}
