// Stand-in: kotlin's FunctionReferenceImpl under another renamed name (see wi2).
package unnamed;

public class FunctionReferenceBase extends wi2 {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
