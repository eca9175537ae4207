// Stand-in: Compose foundation's layout weight element (Modifier.weight in a row or column) under its short name gq3:
// the weight and whether the thing fills it; nothing is laid out.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class gq3 implements UiModifier {
    public final float weight;
    public final boolean fill;

    public gq3(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public UiModifier then(Object other) {
        return new UiModifier.Chain(this, other);
    }

    @Override
    public List<Object> elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
