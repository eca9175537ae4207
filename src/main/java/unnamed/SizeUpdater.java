/*
 * Copies a width and height into a SizeHolder and calls notifyChanged once, only when at least one
 * value differed. For example, a holder at 100x50 given 100x60 gets height 60 and one
 * notification; given 100x50 it does nothing.
 */
package unnamed;

public final class SizeUpdater implements Runnable {
    public final SizeHolder holder;
    public final int width;
    public final int height;

    public SizeUpdater(SizeHolder holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        SizeHolder holder = this.holder;
        boolean unchanged = true;
        if (holder.width != this.width) {
            holder.width = this.width;
            unchanged = false;
        }
        if (holder.height != this.height) {
            holder.height = this.height;
            unchanged = false;
        }
        if (!unchanged) {
            holder.notifyChanged();
        }
    }
}
