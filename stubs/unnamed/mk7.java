// Stand-in: kotlin.reflect's TypeVariableImpl (the Java type of a Kotlin type parameter) under its short name mk7.
package unnamed;

import java.lang.reflect.Type;

public final class mk7 implements Type {
    public final mh3 typeParameter;

    public mk7(mh3 typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public String getTypeName() {
        return typeParameter.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mk7 && typeParameter.equals(((mk7) other).typeParameter);
    }

    @Override
    public int hashCode() {
        return typeParameter.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
