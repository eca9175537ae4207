package unnamed;

/** A subscription's callback; kind 1 (ActionTask kind 0's) puts each event in its state. */
public final class EventTask implements lh2 {
    private final int kind;
    private final Object target;

    public EventTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object p1) {
        if (kind != 1) {
            throw new IllegalStateException("EventTask kind " + kind + " is not in the build");
        }
        ((ModifierHolder) target).setValue(p1);
        return am7.a;
    }
}
