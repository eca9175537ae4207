// Stand-in: Media3's Timeline under a renamed name: windows and periods, and the order a player walks the windows in.
package unnamed;

public abstract class TimelineBase {
    public abstract int getWindowCount();

    public abstract WindowEntry getWindow(int windowIndex, WindowEntry window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PeriodEntry getPeriod(int periodIndex, PeriodEntry period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getFirstWindowIndex(boolean shuffled);

    public abstract int getLastWindowIndex(boolean shuffled);

    public abstract int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffled);

    public abstract int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffled);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
