// Stand-in: kotlin's AdaptedFunctionReference under its renamed name, arguments in EventHandlerAdapter's order (arity,
// flags, owner, receiver, name, signature): a bound reference to a method adapted to another form (a plain function
// collected as a suspend one).
package unnamed;

public class p8 extends FunctionReferenceImpl2 {
    public p8(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
