package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The block ComposableBody's box remembers for its modifier (SurfaceKt.createModifier), kind 6: it reads the held
 * state's current value each time it runs, so the modifier follows the state.
 */
public final class ModifierProvider implements Function1<Object, Object> {
    public final ModifierHolder holder;
    public final int kind;

    public ModifierProvider(ModifierHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return holder.getValue();
    }
}
