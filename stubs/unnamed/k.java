// Stand-in: a Compose UI lambda class under its short name k: kind 9 is Popup's id factory (a new random UUID, kept
// by rememberSaveable). Other kinds are in no file and throw.
package unnamed;

import java.util.UUID;

public final class k implements jh2 {
    private final int kind;

    public k(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 9) {
            throw new IllegalStateException("k kind " + kind + " is not in the build");
        }
        return UUID.randomUUID();
    }
}
