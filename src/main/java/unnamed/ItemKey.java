package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key selector: kind 14 a dictionary sense's id (ActionTask kind 3's senses). Kind 22 (ActionTask kind
 * 7's word list) has no body in any file: run, it throws.
 */
public final class ItemKey implements Function1<Object, Object> {
    public final int kind;

    public ItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 14) {
            return ((DictionarySense) item).id;
        }
        throw new IllegalStateException("ItemKey kind " + kind + " is not in the build");
    }
}
