// Stand-in for a function of no arguments (kotlin Function0): click actions and value suppliers.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0<Object> {
}
