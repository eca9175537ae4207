// Stand-in: kotlin's Lambda (the base of a compiled lambda, knowing its arity) under the name BaseLambda (vi2 is the same
// base under its short name; this one is raw, as its subclasses implement raw function types).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
