// Stand-in: Media3's posted release lambdas under a renamed name: kind 17 releases the analytics collector.
package unnamed;

public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 17) {
            ((AnalyticsHub) this.target).released = true;
        }
    }
}
