// Stand-in: kotlin-reflect's KotlinBuiltIns as the return-type checks read it: the Int type of a module.
package unnamed;

public final class BuiltInTypes {
    public final Object intType;

    public BuiltInTypes(Object intType) {
        this.intType = intType;
    }
}
