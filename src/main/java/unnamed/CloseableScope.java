/*
 * closeAll hands every AutoCloseable in the shared ps7 holder to ps7.a under holder.a's lock. The
 * loops are skipped once holder.d is true. The overridable onCleared hook still runs on every
 * call.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableScope {
    public final ps7 closeables = new ps7();

    public final void closeAll() {
        ps7 holder = this.closeables;
        if (holder != null && !holder.d) {
            // The flag is set before locking, so a later call skips both loops but still reaches
            // onCleared.
            holder.d = true;
            synchronized (holder.a) {
                Iterator it = holder.b.values().iterator();
                while (it.hasNext()) {
                    ps7.a((AutoCloseable) it.next());
                }
                Iterator it2 = holder.c.iterator();
                while (it2.hasNext()) {
                    ps7.a((AutoCloseable) it2.next());
                }
                holder.c.clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }
}
