// Stand-in for a layout node property setter (a function of the node and the value), as Updater.set takes it; Key is its other name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object>, Key {
}
