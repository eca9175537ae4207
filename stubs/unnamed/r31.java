// Stand-in: Media3's ConditionVariable under its short name r31: d opens it, b blocks until it is open.
package unnamed;

public final class r31 {
    private boolean open;

    public synchronized boolean d() {
        if (open) {
            return false;
        }
        open = true;
        notifyAll();
        return true;
    }

    /** Blocks through interrupts, then sets the thread's interrupt flag again if one came. */
    public synchronized void b() {
        boolean interrupted = false;
        while (!open) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
