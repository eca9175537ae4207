package unnamed;

/**
 * A renamed lambda class: Popup's update (kind 1, AppUtils). Other kinds are in no file: run, they throw.
 */
public final class w5 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /** The four-argument form: the legal page's retry of a save (ComposeContentLambda kind 12), in no file either. */
    public w5(Object first, Object second, Object third, Object fourth) {
        this(first, second, third, fourth, -1);
    }

    public w5(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 1) {
            // Popup's update (AppUtils.Popup): the layout takes the newest dismiss, properties and layout direction.
            ((np1) first).update((jh2) second, (lp1) third, (LayoutDirection) fourth);
            return am7.a;
        }
        throw new IllegalStateException("w5" + " kind " + kind + " is not in the build");
    }
}
