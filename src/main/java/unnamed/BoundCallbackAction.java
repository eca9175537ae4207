package unnamed;

/** A click bound to its value (kind 14: a phrase category's chip, handing its category to onSelected). */
public final class BoundCallbackAction implements jh2 {
    public final int kind;
    public final lh2 onSelected;
    public final Object value;

    public BoundCallbackAction(int kind, lh2 onSelected, Object value) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.value = value;
    }

    @Override
    public Object a() {
        this.onSelected.invoke(this.value);
        return UnitValue.INSTANCE;
    }
}
