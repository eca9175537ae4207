package unnamed;

/**
 * A phone country's menu item text, by kind: 0 the security page's country menu (ComposeScreenLambda kind 5), 1 the
 * password recovery's; both its selector label.
 */
public final class CountryLabelLambda implements zh2 {
    public final PhoneCountry country;
    public final int kind;

    public CountryLabelLambda(PhoneCountry country, int kind) {
        this.country = country;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 3) != 2)) {
            k87.b(new OptionLabels(29).invoke(this.country), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.R();
        }
        return am7.a;
    }
}
