// Stand-in for a layout node constructor (a function giving a new node), as Composer.createNode takes it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
