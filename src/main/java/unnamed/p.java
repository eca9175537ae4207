package unnamed;

/**
 * The account security page's flag setters (AccountSecurityScreens), by kind: 2 opens the sign-out confirmation and 8
 * the country menu; 3 closes the session dialog, 9 the country menu and 10 the sign-out confirmation.
 */
public final class p implements jh2 {
    public final cx4 flag;
    public final int kind;

    public p(cx4 flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
            case 8:
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return am7.a;
    }
}
