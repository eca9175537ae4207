// Stand-in: kotlin-reflect's FunctionDescriptor as the return-type checks read it: its return type and the built-in
// types of its module (TypeMapper.map gives them).
package unnamed;

public final class ReturnValue {
    public final Object returnType;
    public final BuiltInTypes builtIns;

    public ReturnValue(Object returnType, BuiltInTypes builtIns) {
        this.returnType = returnType;
        this.builtIns = builtIns;
    }
}
