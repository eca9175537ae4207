/*
 * Wraps a reflective Constructor in a new ConstructorWrapper when invoked. The owner, name and
 * signature describe a constructor of ConstructorWrapper that takes one Constructor, and INSTANCE
 * is a shared instance built by passing 1 to FunctionRef.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorFunction extends FunctionRef implements UnaryFunction {
    public static final ConstructorFunction INSTANCE = new ConstructorFunction(1);

    @Override
    public final ClassRef getOwner() {
        return PlatformHolder.PLATFORM.getOrCreateKotlinClass(ConstructorWrapper.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a Constructor fails this cast with ClassCastException.
        Constructor constructor = (Constructor) p0;
        return new ConstructorWrapper(constructor);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    public ConstructorFunction(int i) {
        super(i);
    }
}
