// Stand-in for a layout node constructor (a function giving a new node) under its short name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface qm2 extends Function0<Object> {
}
