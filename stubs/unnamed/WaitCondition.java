// Stand-in: Media3's ConditionVariable under a renamed name: a condition one thread opens and another waits for.
package unnamed;

public final class WaitCondition {
    public final Object clock;
    public boolean opened;

    public WaitCondition(Object clock) {
        this.clock = clock;
    }

    public final synchronized void open() {
        this.opened = true;
        notifyAll();
    }

    /** False when the condition was not opened within the timeout (or the wait was interrupted). */
    public final synchronized boolean blockUntilOpened(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!this.opened) {
            long left = end - System.currentTimeMillis();
            if (left <= 0L) {
                return false;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this.opened;
            }
        }
        return true;
    }
}
