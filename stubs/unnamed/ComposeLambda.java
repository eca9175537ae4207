// Stand-in: kotlin's Function4 under the name ComposeLambda: the four-argument composables (a navigation destination's
// content: its scope, back-stack entry, composer and changed flags) implement it.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeLambda extends Function4<Object, Object, Object, Object, Object> {
}
