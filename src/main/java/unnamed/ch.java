package unnamed;

/**
 * A renamed lambda class: the image translation screen's render effect (kind 7) (SharedUtils.renderImageTranslation, which no screen composes), whose
 * body is LegalActionCoroutine kind 7. Kind 3 is the dialog host's transition effect (ProfileHelpers.ItemsList): an entry
 * in transition that is neither on the dialog navigator's back stack nor still shown has finished its transition.
 */
public final class ch implements zh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object continuation;
    public final int kind;

    public ch(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        if (kind == 3) {
            kp1.State state = ((kp1) second).b();
            for (Object entry : (java.util.Set<?>) ((aw6) first).getValue()) {
                if (!state.e.getValue().contains(entry) && !((java.util.List<?>) third).contains(entry)) {
                    state.complete((my4) entry);
                }
            }
            return am7.a;
        }
        if (kind == 7) {
            return new LegalActionCoroutine(first, second, third, null, 7).invoke(p1, p2);
        }
        throw new IllegalStateException("ch" + " kind " + kind + " is not in the build");
    }
}
