// Stand-in: kotlin-reflect's DescriptorUtils under a renamed holder: builtIns (the built-in types of a function's module),
// getAnnotationClass (the class an annotation's type declares), a class's fq name, and builtIns of a deserialized
// declaration (its context's components hold the module's).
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

    public static ClassType annotationClass(RenderResources annotation) {
        LayoutInfo type = annotation.getLayout();
        return type instanceof ClassType ? (ClassType) type : null;
    }

    public static ReadOnlyMarker fqName(ClassType descriptor) {
        return descriptor.getFqName();
    }

    public static BuiltInTypes of(DeserializedMemberDescriptor descriptor) {
        return descriptor.context.components.builtIns;
    }
}
