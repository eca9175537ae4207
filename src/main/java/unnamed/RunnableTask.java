/*
 * A Runnable that links a ConnectionFuture with a NavigableConnectable. switching_field chooses
 * between attaching the connectable and reacting to the future's cancellation.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int switching_field;
    public final ConnectionFuture owner;
    public final NavigableConnectable connectable;

    public RunnableTask(ConnectionFuture connectionFuture, NavigableConnectable navigableConnectable, int i) {
        this.switching_field = i;
        this.owner = connectionFuture;
        this.connectable = navigableConnectable;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            // Records the connectable on the future and connects at once if the future has already
            // started. It then registers variant 1 as a listener, run through a HostExecutor on
            // the same future.
            case 0:
                ConnectionFuture connectionFuture = this.owner;
                NavigableConnectable navigableConnectable = this.connectable;
                connectionFuture.connectable = navigableConnectable;
                if (connectionFuture.started) {
                    connectionFuture.connect(navigableConnectable);
                }
                connectionFuture.addListener(new RunnableTask(connectionFuture, navigableConnectable, 1), new HostExecutor(2, connectionFuture));
                return;
            default:
                // owner is read as a FutureState so that its completion value can be inspected.
                FutureState future = this.owner;
                NavigableConnectable navigableConnectable2 = this.connectable;
                // Only a FutureCancellation result triggers onCancelled; any other completion does
                // nothing.
                if (future.value instanceof FutureCancellation) {
                    navigableConnectable2.onCancelled();
                }
                return;
        }
    }
}
