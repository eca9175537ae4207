// Stand-in: kotlinx.coroutines' JobNode-style cancel handler base (told the cause) under a renamed name.
package unnamed;

public abstract class CancelHandlerBase {
    public abstract boolean isCancelable();

    public abstract void onCancel(Throwable cause);
}
