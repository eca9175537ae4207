// Stand-in: Media3's TimestampAdjuster under its short name, as a duration reader makes it (its first sample's
// timestamp, the offset it adds and the last timestamp it adjusted, -9223372036854775807 while unset).
package unnamed;

public final class wa7 {
    public final long firstSampleTimestampUs;
    public long offsetUs = -9223372036854775807L;
    public long lastTimestampUs = -9223372036854775807L;

    public wa7(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first sample's timestamp, unset when the adjuster shares its offset or adds none (the two largest values). */
    public long firstTimestampUs() {
        return firstSampleTimestampUs >= Long.MAX_VALUE - 1 ? -9223372036854775807L : firstSampleTimestampUs;
    }
}
