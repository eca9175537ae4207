// Stand-in: kotlin-reflect's ReflectJavaType under its renamed name: a Java type seen through reflection, with its
// annotations.
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public abstract class ReflectTypeToken {
    public abstract Type getReflectType();

    public abstract Collection getAnnotations();
}
