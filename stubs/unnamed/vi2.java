// Stand-in: kotlin's Lambda (the base of a compiled lambda, knowing its arity) under its renamed name.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class vi2 extends Lambda<Object> {
    public vi2(int arity) {
        super(arity);
    }
}
