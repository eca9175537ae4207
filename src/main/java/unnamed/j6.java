package unnamed;

/** The security page's quick-login dialog's dismiss button (AccountSecurityScreens): Cancel, which closes the dialog (p kind 3). */
public final class j6 implements zh2 {
    public final cx4 dialogVisible;
    public final int kind;

    public j6(cx4 dialogVisible, int kind) {
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 3) != 2)) {
            UiComposables.showTextCard(new p(this.dialogVisible, 3), yp0.z0(ns4.a, "biometric_disable_cancel"), true, null, null, null,
                    ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_cancel, 1915209733), c, 0, 0);
        } else {
            c.R();
        }
        return am7.a;
    }
}
