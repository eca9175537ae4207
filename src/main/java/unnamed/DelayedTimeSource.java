/*
 * Supplies a default durationUs that ignores all three arguments and returns offset plus length
 * seconds in microseconds; for example, an offset of 2 and a length of 3 give 5000000.
 */
package unnamed;

public interface DelayedTimeSource extends TimeSource {
    int getOffsetSeconds();

    int getLengthSeconds();

    @Override
    default long durationUs(TimeValue first, TimeValue second, TimeValue third) {
        int offset = getOffsetSeconds();
        return (getLengthSeconds() + offset) * 1000000L;
    }
}
