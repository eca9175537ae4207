// Stand-in: Compose UI's ComposedModifier (Modifier.composed's element) under the name DeferredModifier: a modifier that
// its factory builds with the composer (factory(modifier, composer, changed)) when it is materialized.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DeferredModifier implements TextResource {
    public final Function3 factory;

    public DeferredModifier(Function3 factory) {
        this.factory = factory;
    }

    @Override
    public TextResource then(Object other) {
        return new UiModifier.Chain(this, other);
    }
}
