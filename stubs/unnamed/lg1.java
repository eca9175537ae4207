// Stand-in: kotlinx.coroutines' Dispatchers under its short name lg1: Z is the default dispatcher (hands on to the
// real one).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class lg1 {
    public static final CoroutineDispatcher Z = Dispatchers.getDefault();

    private lg1() {
    }
}
