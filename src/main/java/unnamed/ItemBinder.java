package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * A dictionary entry page's row at an index (ActionTask kind 3): kind 0 a sense, kind 1 an AI reference, each shown as
 * the learning tab's entry page shows it. The page's callback is kept; neither row reads it.
 */
public final class ItemBinder implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final lh2 callback;
    public final int kind;

    public ItemBinder(List items, lh2 callback, int kind) {
        this.items = items;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        if (kind == 0) {
            LearningScreens.sense((DictionarySense) item, (Composer) composer);
        } else {
            LearningScreens.aiReference((DictionaryAiReference) item, (Composer) composer);
        }
        return am7.a;
    }
}
