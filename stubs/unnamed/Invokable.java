// Stand-in: kotlin's Function1 under a renamed name (ContinuationBody's kinds are one-argument lambdas).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Invokable extends Function1<Object, Object> {
}
