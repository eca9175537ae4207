// Stand-in: kotlinx.coroutines' Dispatchers as decompiled Java reads it (a field, where Java has only the getter),
// handing on to the real dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
