// Stand-in: the mapping TypeRelationChecker gives a member's value parameters before walking them (IDENTITY: each as
// it is; they are already the signature's types here).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Constraint implements Function1 {
    public static final Constraint IDENTITY = new Constraint();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
