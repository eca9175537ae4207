// Stand-in: CameraX's ring buffer of images for zero shutter lag (TaggedCallback named it ab7, a typeface tracker in
// PhrasebookScreenContent): X the images, newest first, Y its lock, Z the listener of removed images, a takes the oldest.
package unnamed;

import java.util.ArrayDeque;

public final class ZslRingBuffer {
    public final ArrayDeque X = new ArrayDeque();
    public final Object Y = new Object();
    public Object Z;

    public Object a() {
        synchronized (Y) {
            return X.pollLast();
        }
    }
}
