package unnamed;

/** A renamed lambda class; kind 1 is the image translation screen's saveable input mode: a state starting at the mode given. */
public final class zx2 implements jh2 {
    public final Object initial;
    public final int kind;

    public zx2(Object initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 1) {
            throw new IllegalStateException("zx2 kind " + kind + " is not in the build");
        }
        return re5.l(initial);
    }
}
