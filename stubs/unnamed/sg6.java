// Stand-in: CameraX's ScreenFlashWrapper under its short name: b its lock, d the pending listener, c tells the pending
// listener once.
package unnamed;

public final class sg6 {
    public final Object b = new Object();
    public s07 d;

    public void c() {
        s07 listener = d;
        d = null;
        if (listener != null) {
            listener.i();
        }
    }
}
