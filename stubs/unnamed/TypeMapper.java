// Stand-in: kotlin-reflect's DescriptorUtils.builtIns under a renamed holder: the built-in types of a function's module.
package unnamed;

public final class TypeMapper {
    private TypeMapper() {
    }

    public static BuiltInTypes map(ReturnValue function) {
        return function.builtIns;
    }
}
