// Stand-in: CameraX's DirectExecutor under its short name xq1 (e93.y gives the one instance): runs a task at once.
package unnamed;

import java.util.concurrent.Executor;

public final class xq1 implements Executor {
    public static final xq1 INSTANCE = new xq1();

    private xq1() {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
