// Stand-in: kotlin's Function5 under its renamed name (the OCR screen's page renderer, a composable of three arguments).
package unnamed;

import kotlin.jvm.functions.Function5;

public interface di2 extends Function5<Object, Object, Object, Object, Object, Object> {
}
