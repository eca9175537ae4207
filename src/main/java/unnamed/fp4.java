package unnamed;

/**
 * Composable bodies of the profile screen, picked by kind. Kind 1 is the account card's body: the
 * card content the screen was given, in the card's scope; the state, label and version are the
 * inputs it is remembered under.
 */
public final class fp4 implements bi2 {
    public final bi2 content;
    public final ProfileUiState state;
    public final String label;
    public final long version;
    public final int kind;

    public fp4(bi2 content, ProfileUiState state, String label, long version, int kind) {
        this.content = content;
        this.state = state;
        this.label = label;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        sj2 composer = (sj2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 1:
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    if (this.content != null) {
                        composer.X(-1264032437);
                        this.content.k(scope, composer, 0);
                    } else {
                        composer.X(-1263996610);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return am7.a;
            default:
                throw new IllegalStateException("no profile body of kind " + this.kind);
        }
    }
}
