// Stand-in: the kotlin-reflect supertype computations gathered under the name ValueTransform, picked by kind; kind 14
// is a refined captured type constructor's supertypes: the old constructor's, each refined.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ValueTransform implements Function0 {
    private final int kind;
    private final CapturedConstructor state;
    private final TypeRefiner refiner;

    public ValueTransform(int kind, CapturedConstructor state, TypeRefiner refiner) {
        this.kind = kind;
        this.state = state;
        this.refiner = refiner;
    }

    @Override
    public Object invoke() {
        if (this.kind != 14) {
            throw new IllegalStateException("no transform of kind " + this.kind);
        }
        List refined = new ArrayList();
        for (Object supertype : this.state.getItems()) {
            refined.add(((TypeBase) supertype).refine(this.refiner));
        }
        return refined;
    }
}
