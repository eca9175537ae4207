// Stand-in: Media3's TrackIdGenerator under a renamed name: hands out track ids (and format ids) in steps.
package unnamed;

/**
 * Ids are public fields, read without the check Media3's getters make; only ensureInitialized
 * throws before generateNewId.
 */
public class TrackInfo {
    private static final int UNSET = Integer.MIN_VALUE;

    public final String prefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = UNSET;
    public String formatId;

    public TrackInfo(String prefix, int firstTrackId, int trackIdIncrement) {
        this.prefix = prefix;
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
