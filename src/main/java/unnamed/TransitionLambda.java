package unnamed;

/**
 * The legal catalog's navigation transitions (ProfileHelpers.LegalCatalog), by the motion preference: kinds 0 and 2
 * the enter and pop-enter transitions, 1 and 3 the exit and pop-exit ones. The Compose stand-in animates none, so each
 * is the plain transition whatever the preference.
 */
public final class TransitionLambda implements lh2 {
    public final int kind;
    public final fn3 motion;

    public TransitionLambda(int kind, fn3 motion) {
        this.kind = kind;
        this.motion = motion;
    }

    @Override
    public final Object b(Object scope) {
        return this.kind % 2 == 0 ? new UnitRestrictions() : new IntArrayRegister();
    }
}
