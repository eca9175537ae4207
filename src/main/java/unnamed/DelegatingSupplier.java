/*
 * Returns the UiComposer's remembered value on each get; the int-mode constructor picks the
 * branch, and the ScopeToken constructor sets mode to 0.
 */
package unnamed;

public final class DelegatingSupplier implements Action {
    public final int mode;
    public final UiComposer composer;

    public DelegatingSupplier(UiComposer composer2, ScopeToken token) {
        this.mode = 0;
        this.composer = composer2;
    }

    @Override
    public final Object get() {
        int i = mode;
        UiComposer composer2 = this.composer;
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Every mode other than 0 gives the same result, read from the composer afresh on
                // each call.
                return composer2.rememberedValue();
            default:
                return composer2.rememberedValue();
        }
    }

    public DelegatingSupplier(int mode, UiComposer composer2) {
        this.mode = mode;
        this.composer = composer2;
    }
}
