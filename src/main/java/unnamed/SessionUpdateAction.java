/*
 * Captures a text resource, start and end times, a channel count and a volume. invoke passes them
 * to SessionRenderer.render along with the UiComposer and the index CursorColumns.resolveIndex(7)
 * returns, then returns UnitResult.INSTANCE.
 */
package unnamed;

public final class SessionUpdateAction implements SuspendFunction2 {
    public final TextResource dataSource;
    public final long startTime;
    public final long endTime;
    public final int channelCount;
    public final float volume;

    public SessionUpdateAction(TextResource dataSource, long startTime, long endTime, int channelCount, float volume, int defaultsMask) {
        this.dataSource = dataSource;
        this.startTime = startTime;
        this.endTime = endTime;
        this.channelCount = channelCount;
        this.volume = volume;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer)integer).intValue();
        int resolvedIndex = CursorColumns.resolveIndex(7);
        SessionRenderer.render(this.dataSource, this.startTime, this.endTime, this.channelCount, this.volume, uiComposer, resolvedIndex);
        return UnitResult.INSTANCE;
    }
}
