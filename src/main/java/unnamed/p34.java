package unnamed;

/**
 * A renamed composable lambda class, one body per kind. Kind 0 is the legal workbench form's bottom bar
 * (SharedUtils.renderConsentDialog): its continue button, enabled while the workbench is neither busy nor locked,
 * clears the focus, hides the keyboard and continues. Its other kinds' bodies are in no file.
 */
public final class p34 implements zh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public p34(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("p34 kind " + kind + " is not in the build");
        }
        LegalWorkbenchUiState state = (LegalWorkbenchUiState) first;
        Composer c = (Composer) composer;
        jh2 onClick = () -> {
            SharedUtils.disposeResources((yb2) second, (at6) third, (jh2) fourth);
            return am7.a;
        };
        c.startButton("workbench_continue", onClick, !state.busy && !state.locked);
        c.endButton();
        return am7.a;
    }
}
