package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The plainest navigation destination: called with its scope, its back-stack entry, the composer and
 * the changed flags, it shows what its caller hands it.
 */
public abstract class PlainRoute implements Function4<Object, Object, Object, Object, Object> {
    protected abstract void show(Composer composer);

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        show((Composer) composer);
        return UnitValue.INSTANCE;
    }

    /** The back button (onNavigateBack) and, where there is one, the shared selection's value. */
    static void backAndSelection(String tag, Action onNavigateBack, cx4 selection, Composer composer) {
        if (selection != null) {
            PlainRow.text(selection.getValue(), tag + "_selection", composer);
        }
        PlainRow.button(tag + "_back", onNavigateBack::invoke, composer);
    }
}
