package unnamed;

/** A click that hands no value on (kind 9: the phrasebook's all-categories chip selects no category, null). */
public final class CallbackAction implements jh2 {
    public final int kind;
    public final lh2 onSelected;

    public CallbackAction(int kind, lh2 onSelected) {
        this.kind = kind;
        this.onSelected = onSelected;
    }

    @Override
    public Object a() {
        this.onSelected.invoke(null);
        return UnitValue.INSTANCE;
    }
}
