// Stand-in: AndroidX core's insets-animation listener that a view's tag holds, under its short name: a is the callback.
package unnamed;

public final class qv7 {
    public final nv7 a;

    public qv7(nv7 callback) {
        this.a = callback;
    }
}
