// Stand-in: Media3's TimestampAdjuster under its short name, as a duration reader makes it (its first sample's
// timestamp, the offset it adds and the last timestamp it adjusted, -9223372036854775807 while unset); b adjusts a
// 33-bit 90 kHz stream timestamp: unwrapped to the one nearest the last, in microseconds, moved by the offset (set by
// the first, so that it lands on the first sample's timestamp).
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

    public long b(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long wrap = 1L << 33;
        long pts = pts90Khz;
        if (lastTimestampUs != -9223372036854775807L) {
            long lastPts = lastTimestampUs * 90000L / 1000000L;
            long base = lastPts - Math.floorMod(lastPts, wrap);
            long best = base + pts90Khz;
            for (long candidate : new long[] {best - wrap, best + wrap}) {
                if (Math.abs(candidate - lastPts) < Math.abs(best - lastPts)) {
                    best = candidate;
                }
            }
            pts = best;
        }
        long timeUs = pts * 1000000L / 90000L;
        if (offsetUs == -9223372036854775807L) {
            long first = firstTimestampUs();
            offsetUs = first == -9223372036854775807L ? 0 : first - timeUs;
        }
        lastTimestampUs = timeUs;
        return timeUs + offsetUs;
    }
}
