// Stand-in: Compose foundation's horizontal alignment element (Modifier.align in a column) under its short name xs2:
// the alignment it holds; nothing is laid out.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class xs2 implements UiModifier {
    public final HorizontalAlignment alignment;

    public xs2(HorizontalAlignment alignment) {
        this.alignment = alignment;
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
        return "align(" + alignment + ")";
    }
}
