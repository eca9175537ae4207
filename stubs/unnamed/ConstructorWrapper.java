// Stand-in: kotlin-reflect's ReflectJavaConstructor under a renamed name: a Java constructor as its Java model holds it.
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorWrapper {
    public final Constructor member;

    public ConstructorWrapper(Constructor member) {
        this.member = member;
    }
}
