// Stand-in: kotlinx's Dispatchers.Unconfined as CoroutineDispatcher2 tells it apart (the one dispatcher that needs no
// dispatch): a block given to it runs at once on the calling thread.
package unnamed;

public class Unconfined extends CoroutineDispatcher2 {
    @Override
    public void dispatchImpl(CoroutineCtx context, Runnable block) {
        block.run();
    }
}
