package unnamed;

/**
 * The security page's current phone card (kind 0, AccountSecurityScreens, the phone editor): the number bound now; a
 * selectable button's label (kind 8, the row content of AppUtils.SelectableTextButton): its text.
 */
public final class n6 implements bi2 {
    public final int kind;
    public final String text;

    public n6(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 8) {
            c.showText(this.text);
            return am7.a;
        }
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 17) != 16)) {
            k87.b(this.text, yp0.z0(ns4.a, "identity_current_phone"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262140);
        } else {
            c.R();
        }
        return am7.a;
    }
}
