// Stand-in: a renamed kotlin lambda class of several kinds; kind 6, the one ActivityNavigator builds, gives a context's
// base context (null for one that wraps none), so a sequence of them walks a ContextWrapper chain.
package unnamed;

import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class ContextUnwrapper implements Function1<Object, Object> {
    public final int kind;

    public ContextUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }
}
