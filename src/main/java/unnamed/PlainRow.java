package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The plainest lazy-list row: shows what its caller hands it, as text lines and buttons. Called as
 * a single item (scope, composer, changed) or as the row at an index (scope, index, composer, changed).
 */
public abstract class PlainRow implements Context2, Function4<Object, Object, Object, Object, Object> {
    /** Composes the row; index is -1 for a single item. */
    protected abstract void show(int index, Composer composer);

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(scope, -1, composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            show((Integer) index, c);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static void text(Object value, String tag, Composer composer) {
        String text = HomeWidgets.textOf(value, composer);
        if (text != null) {
            TextViews.text(text, tag == null ? null : CameraComposeUtils.withTag(NoOpModifier.INSTANCE, tag), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }

    static void button(String tag, Function0<Object> onClick, Composer composer) {
        UiComposables.showTextCard(onClick, CameraComposeUtils.withTag(NoOpModifier.INSTANCE, tag), false, null, null, null, null, composer, 0, 508);
    }
}
