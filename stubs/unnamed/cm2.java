// Stand-in: a short-named handle that c disposes (ActionMapper kind 24); the stand-in keeps whether it was.
package unnamed;

public class cm2 implements og5 {
    public boolean disposed;

    public void c() {
        disposed = true;
    }
}
