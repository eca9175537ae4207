// Stand-in: kotlin-reflect's DescriptorUtils.builtIns under a renamed holder: the built-in types of a function's module.
package unnamed;

public final class TypeMapper {
    private TypeMapper() {
    }

    public static BuiltInTypes map(ReturnValue function) {
        return function.builtIns;
    }

    /** A class's built-ins as WindowUtils asks them for a built-in class by a read-only marker. */
    public static ClassLookup forClass(ClassType classType) {
        return new ClassLookup(classType);
    }

    public static final class ClassLookup {
        public final ClassType owner;

        ClassLookup(ClassType owner) {
            this.owner = owner;
        }

        /** The built-in class of this marker: the stand-in holds no built-in classes (CollectionTypes maps none to one). */
        public ClassType withMarker(Object marker) {
            throw new UnsupportedOperationException("No built-in class for " + marker);
        }
    }
}
