// Stand-in: Media3's Id3Decoder.FramePredicate under a renamed name: whether a frame of this ID3 major version and id
// is decoded.
package unnamed;

public interface Id3FrameFilter {
    boolean evaluate(int majorVersion, String frameId);
}
