// Stand-in: kotlinx.coroutines' JobNode (a completion handler of a job) under its renamed name: `r` tells whether it
// runs on cancelling rather than on completion, `s` is its body; as a Function1 it is what Job.invokeOnCompletion takes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class xb3 implements Function1<Throwable, Unit> {
    public abstract boolean r();

    public abstract void s(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        s(cause);
        return Unit.INSTANCE;
    }
}
