// Stand-in: kotlinx.coroutines.flow's internal combine (what combine(...) compiles to) under the renamed holder FlowCombine,
// its arguments in the order the tree writes them, handing on to kotlinx's own.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class FlowCombine {
    private FlowCombine() {
    }

    public static Object combineInternal(Continuation continuation, FlowCollector collector, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
