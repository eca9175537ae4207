// Stand-in: a reflective factory base under its renamed name: it holds a class and that class's no-argument
// constructor, looked up when the factory is made (so a class without one fails with NoSuchMethodException).
package unnamed;

import java.lang.reflect.Constructor;

public abstract class ReflectiveFactory {
    public final Class type;
    public final Constructor constructor;

    public ReflectiveFactory(Class cls) throws NoSuchMethodException {
        this.type = cls;
        this.constructor = cls.getDeclaredConstructor();
    }
}
