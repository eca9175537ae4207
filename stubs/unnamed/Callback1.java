// Stand-in: kotlin's Function1 under a renamed name (a callback of one value).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback1 extends Function1<Object, Object> {
}
