// Stand-in: the composable lambdas material3's AlertDialog content wraps its title (kind 0) and text (kind 1) in: each
// runs its slot in its own group (the stand-in adds no padding or alignment box).
package unnamed;

public final class SlotLambda implements zh2 {
    private final int kind;
    private final zh2 slot;

    public SlotLambda(int kind, zh2 slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object u(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(kind == 0 ? -1224137914 : -1224137913);
        slot.u(c, 0);
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
