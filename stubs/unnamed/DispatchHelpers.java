// Stand-in: kotlinx's CoroutineDispatcher.dispatchYield default under a renamed holder: a yield is dispatched as any
// other block.
package unnamed;

public final class DispatchHelpers {
    private DispatchHelpers() {
    }

    public static void dispatchFallback(CoroutineDispatcher2 dispatcher, CoroutineCtx context, Runnable block) {
        dispatcher.dispatchImpl(context, block);
    }
}
