// Stand-in: kotlin-reflect's KotlinBuiltIns as the return-type checks read it: the Int type of a module; and the
// default upper bound of a type parameter (nullable Any), as deserialized type parameters read it.
package unnamed;

public final class BuiltInTypes {
    public final Object intType;
    public final Object defaultBound;

    public BuiltInTypes(Object intType) {
        this(intType, null);
    }

    public BuiltInTypes(Object intType, Object defaultBound) {
        this.intType = intType;
        this.defaultBound = defaultBound;
    }

    public Object defaultBound() {
        return this.defaultBound;
    }
}
