// Stand-in: the kotlin-reflect lazy initializers gathered under the short name r3, picked by kind; kind 23 is a star
// projection's type (its type parameter's star projection type), the one the files in the build make; kind 2 a state's value (a snapshotFlow's block).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class r3 implements Function0 {
    private final int kind;
    private final Object target;

    public r3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (this.kind == 2) {
            return ((aw6) this.target).getValue();
        }
        if (this.kind == 23) {
            return ((LazyTypeProvider) this.target).owner.starProjectionType();
        }
        throw new IllegalStateException("no initializer of kind " + this.kind);
    }
}
