// Stand-in: Media3's TimestampAdjuster under its short name, as a duration reader makes it (its first sample's
// timestamp); no member is called in the build.
package unnamed;

public final class wa7 {
    public final long firstSampleTimestampUs;

    public wa7(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
