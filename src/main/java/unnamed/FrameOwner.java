package unnamed;

/**
 * TaggedHolder's hand-written suspend calls that its continuation frames (SendToBothFrame, MatchingDigestFrame,
 * DigestLookupFrame) re-enter. Each frame keeps the call's label (its sign bit set while resuming) and the result it
 * resumes with. A call's arguments are not read again once it has started (sendToBoth keeps its text in the frame), so
 * a frame passes an empty one back.
 */
public interface FrameOwner {
    Object sendToBoth(String value, j71 continuation);

    Object findMatchingDigest(String query, j71 continuation);

    Object findByDigest(j71 continuation);
}
