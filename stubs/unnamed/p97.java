// Stand-in: kotlinx.coroutines' ThreadContext helpers under a renamed name, handing on to the real ones: the field a is
// NO_THREAD_ELEMENTS, c updateThreadContext and a(context, old) restoreThreadContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class p97 {
    public static final Object a = ThreadContextKt.NO_THREAD_ELEMENTS;

    private p97() {
    }

    public static Object c(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldValue) {
        ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
