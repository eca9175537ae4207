// Stand-in: androidx.concurrent's CallbackToFutureAdapter.Completer under its renamed name (tag, future, cancellation future):
// set and setException resolve its future (a vf0), a adds a listener run when the caller cancels (its d96).
package unnamed;

public final class sf0 {
    public Object a;
    public Object b;
    public Object c;

    public boolean set(Object value) {
        return ((vf0) b).a(value);
    }

    public boolean setException(Throwable error) {
        return ((vf0) b).b(error);
    }

    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        ((d96) c).addListener(listener, executor);
    }
}
