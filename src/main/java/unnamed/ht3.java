package unnamed;

/**
 * A renamed lambda class, one body per kind. Kind 14 is the legal workbench form's saveable dialog state
 * (SharedUtils.renderConsentDialog): a state holding no open dialog. Its other kinds' bodies are in no file.
 */
public final class ht3 implements jh2 {
    public final int kind;

    public ht3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 14) {
            return re5.l(null);
        }
        throw new IllegalStateException("ht3 kind " + kind + " is not in the build");
    }
}
