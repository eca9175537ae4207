// Stand-in: Compose UI's Modifier companion (the empty modifier, as ns4) under the name EmptyModifier: no elements.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(Object other) {
        return new UiModifier.Chain(this, other);
    }

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
