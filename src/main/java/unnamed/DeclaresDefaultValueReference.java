/*
 * Function reference object for ValueParameter.declaresDefaultValue that can be used as a
 * one-argument function: invoke casts its argument to ValueParameter and returns whether it
 * declares a default value, while getOwner, getName and getSignature describe the referenced
 * member.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueReference extends FunctionRef implements Function1<Object, Object> {
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1);

    @Override
    public final ReflectedClass getOwner() {
        return PlatformHolder.PLATFORM.getOrCreateKotlinClass(ValueParameter.class);
    }

    @Override
    public final String getSignature() {
        return "declaresDefaultValue()Z";
    }

    @Override
    public final Object invoke(Object obj) {
        ValueParameter valueParameter = (ValueParameter) obj;
        // Throws NullPointerException early when obj is null.
        valueParameter.getClass();
        return valueParameter.declaresDefaultValue();
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    public DeclaresDefaultValueReference(int i) {
        super(i);
    }
}
