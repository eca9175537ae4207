// Stand-in: Compose UI's graphics-layer element as Modifier.alpha makes it: the alpha the content is drawn with
// (nothing is drawn).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AlphaElement implements UiModifier {
    public final float alpha;

    public AlphaElement(float alpha) {
        this.alpha = alpha;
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
        return "alpha(" + alpha + ")";
    }
}
