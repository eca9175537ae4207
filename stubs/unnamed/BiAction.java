// Stand-in: kotlin's Function2 under a renamed name (a composable body of the composer and its changed flags).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiAction extends Function2<Object, Object, Object> {
}
