// Stand-in: kotlinx.coroutines' MainDispatcherLoader under its renamed name: the main-thread dispatcher, handed on to
// kotlinx's Dispatchers.Main.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherHolder {
    public static final DispatcherHolder instance = new DispatcherHolder();

    public final MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
