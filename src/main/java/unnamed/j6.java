package unnamed;

/**
 * The security page's quick-login dialog's dismiss button (kind 0, AccountSecurityScreens): Cancel, which closes the
 * dialog (p kind 3); the popup's content (kind 1, AppUtils' Popup over PopupLayoutStandIns). Kind 9 (the OCR screen's
 * import dialog button) is in no file and throws.
 */
public final class j6 implements zh2 {
    public final Object first;
    public final int kind;

    public j6(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changed) {
        if (this.kind == 1) {
            ((m01) ((aw6) this.first).getValue()).invoke(composer, 0);
            return am7.a;
        }
        if (this.kind != 0) {
            throw new IllegalStateException("j6 kind " + this.kind + " is not in the build");
        }
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 3) != 2)) {
            UiComposables.showTextCard(new p((cx4) this.first, 3), yp0.z0(ns4.a, "biometric_disable_cancel"), true, null, null, null,
                    ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_cancel, 1915209733), c, 0, 0);
        } else {
            c.R();
        }
        return am7.a;
    }
}
