/*
 * Timeline over fixed window and period lists that can walk the windows in list order or in a
 * supplied shuffle order. shuffleOrder[k] is the window at position k, and inverseShuffleOrder
 * maps a window back to its position, so each shuffled step takes two array lookups. Repeat mode 1
 * stays on the current window, mode 2 wraps at the ends, and any other mode returns -1 past an
 * end. Window and period getters copy stored entries into the caller's object, and uid lookups
 * throw.
 */
package unnamed;

public final class ShuffledTimeline extends TimelineBase {
    public final int[] inverseShuffleOrder;
    public final MediaItemUtil periods;
    public final int[] shuffleOrder;
    public final MediaItemUtil windows;

    public ShuffledTimeline(TrackSet windowList, TrackSet periodList, int[] order) {
        // There must be exactly one order entry per window.
        ArgumentChecks.checkArgument(windowList.count == order.length);
        this.windows = windowList;
        this.periods = periodList;
        this.shuffleOrder = order;
        this.inverseShuffleOrder = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            // order must be a permutation of 0..n-1. Example: order {2,0,1} gives inverse {1,2,0};
            // an entry out of range throws ArrayIndexOutOfBoundsException.
            this.inverseShuffleOrder[order[i]] = i;
        }
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffleOrder[0] : 0;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getLastWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffled ? this.shuffleOrder[this.windows.size() - 1] : this.windows.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        // The end is tested before the shuffled lookup, so inverse + 1 never runs past the array.
        // Example with order {2,0,1}: from window 0, the inverse is 1 and order[2] = 1 is next.
        if (windowIndex == getLastWindowIndex(shuffled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffled) : -1;
        }
        if (shuffled) {
            return this.shuffleOrder[this.inverseShuffleOrder[windowIndex] + 1];
        }
        return windowIndex + 1;
    }

    @Override
    public final PeriodEntry getPeriod(int periodIndex, PeriodEntry period, boolean setIds) {
        PeriodEntry other = (PeriodEntry) this.periods.get(periodIndex);
        // Copies the stored entry's fields into the caller's object; setIds is not used.
        period.set(other.id, other.uid, other.windowIndex, other.durationUs, other.positionInWindowUs, other.adPlaybackState, other.isPlaceholder);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        // The start is tested first, so inverse - 1 never drops below 0.
        if (windowIndex == getFirstWindowIndex(shuffled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffled) : -1;
        }
        if (shuffled) {
            return this.shuffleOrder[this.inverseShuffleOrder[windowIndex] - 1];
        }
        return windowIndex - 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final WindowEntry getWindow(int windowIndex, WindowEntry windowEntry, long defaultPositionProjectionUs) {
        WindowEntry other = (WindowEntry) this.windows.get(windowIndex);
        windowEntry.set(other.uid, other.mediaItem, other.manifest, other.presentationStartTimeMs, other.windowStartTimeMs, other.elapsedRealtimeEpochOffsetMs, other.isSeekable, other.isDynamic, other.liveConfiguration, other.defaultPositionUs, other.durationUs, other.firstPeriodIndex, other.lastPeriodIndex);
        // isPlaceholder is not among the set arguments, so it is copied separately.
        windowEntry.isPlaceholder = other.isPlaceholder;
        return windowEntry;
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }
}
