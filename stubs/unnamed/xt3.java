// Stand-in: Compose UI's WindowInfoImpl under its short name xt3: a() is isWindowFocused; the stand-in's window is
// always focused.
package unnamed;

public final class xt3 implements kv7 {
    public boolean a() {
        return true;
    }
}
