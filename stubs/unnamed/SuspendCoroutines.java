// Stand-in: kotlinx.coroutines' launch (scope, context, start, block, defaults mask) under the name SuspendCoroutines,
// as SwitchLambda2's kind 3 starts its offset animation; it hands on to the same launch ComposeUtils3 stands for.
package unnamed;

public final class SuspendCoroutines {
    private SuspendCoroutines() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return ComposeUtils3.launchAsyncStateWithDefaults(scope, context, start, block, mask);
    }
}
