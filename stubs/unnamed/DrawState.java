// Stand-in: AndroidX activity's FullyDrawnReporter state under a renamed name: whether the activity has reported
// itself fully drawn, under its lock (the members DrawFrameListener reads).
package unnamed;

public final class DrawState {
    public final Object lock = new Object();
    public boolean ready;
}
