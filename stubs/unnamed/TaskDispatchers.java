// Stand-in: kotlinx.coroutines' Dispatchers under a renamed holder (IO, as the compiled code reads it).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
