// Stand-in: kotlin's Function1 under a renamed name (lh2 is another): a function of one argument, invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
