// Stand-in: a sample of Media3's SubtitleExtractor under its short name: its time and its encoded cues.
package unnamed;

public final class uz6 {
    public final long timeUs;
    public final byte[] data;

    public uz6(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
