// Stand-in: the Compose runtime's ComposerChangeListWriter: the operations recorded for the applier (the stand-in
// composer applies none, it only keeps them) and the flush of pending ones (none are held back here).
package unnamed;

import java.util.ArrayDeque;

public final class ChangeListWriter {
    public static final class Changes {
        public final ArrayDeque<Object> operations = new ArrayDeque<>();
    }

    public final Changes changes = new Changes();

    public void flushPending(boolean all) {
    }
}
