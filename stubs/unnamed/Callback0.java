// Stand-in: kotlin's Function0 under a renamed name (a callback of no value).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
