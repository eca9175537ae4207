package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions over an item; kind 9: a notification row hands its item to the list's item action; kind 0: a legal row
 * (ProfileHelpers.LegalItem) hands its document to the legal page's row action.
 */
public final class ItemClickLambda implements Action {
    public final int kind;
    public final Function1 onItem;
    public final Object item;

    public ItemClickLambda(int kind, Function1 onItem, Object item) {
        this.kind = kind;
        this.onItem = onItem;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 9:
                this.onItem.invoke(this.item);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
