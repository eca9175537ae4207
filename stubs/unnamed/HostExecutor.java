// Stand-in: the renamed executor a controller holder's listeners run on (kind 2 over the holder: Media3 posts them to
// the application's thread, or runs them there at once); here each runs on the thread that hands it over.
package unnamed;

import java.util.concurrent.Executor;

public final class HostExecutor implements Executor {
    public final int kind;
    public final ConnectionFuture owner;

    public HostExecutor(int kind, ConnectionFuture owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
