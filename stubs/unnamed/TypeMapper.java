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
