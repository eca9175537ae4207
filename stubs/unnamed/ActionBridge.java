// Stand-in: the callback a text field's context menu calls with the action chosen (cut, copy, paste, select all), over the selection state, its scope and the context. The stand-in shows no context menu, so it is never called: not in the build.
package unnamed;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
public final class ActionBridge implements Function1 {
    public final QuotaHolder state;
    public final CoroutineScope scope;
    public final Context context;
    public final int kind;

    public ActionBridge(QuotaHolder state, CoroutineScope scope, Context context, int kind) {
        this.state = state;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        throw new IllegalStateException("ActionBridge is not in the build");
    }
}
