// Stand-in: androidx.concurrent's CallbackToFutureAdapter.Completer under its renamed name (tag, future, cancellation future).
package unnamed;

public final class sf0 {
    public Object a;
    public Object b;
    public Object c;
}
