// Stand-in: kotlinx's LimitedDispatcher (what CoroutineDispatcher2.limitedParallelism gives): blocks dispatched on the
// parent dispatcher, at most `parallelism` of them running at once; the rest wait in order and each worker that
// finishes a block takes the next.
package unnamed;

import java.util.ArrayDeque;

public final class LimitedDispatcher extends CoroutineDispatcher2 {
    public final CoroutineDispatcher2 parent;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public LimitedDispatcher(CoroutineDispatcher2 parent, int parallelism) {
        this.parent = parent;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatchImpl(CoroutineCtx context, Runnable block) {
        synchronized (this.queue) {
            this.queue.add(block);
            if (this.running >= this.parallelism) {
                return;
            }
            this.running++;
        }
        this.parent.dispatchImpl(context, () -> {
            while (true) {
                Runnable next;
                synchronized (this.queue) {
                    next = this.queue.poll();
                    if (next == null) {
                        this.running--;
                        return;
                    }
                }
                next.run();
            }
        });
    }
}
