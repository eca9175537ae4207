/*
 * Stores the arguments of one of two composable screen calls and replays that call when u is
 * invoked. Each constructor fixes caseIndex and fills the shared generic slots. u switches on
 * caseIndex, casts the slots back to their types and calls the matching screen. It passes the
 * stored change flags with the lowest bit set and returns the unit value.
 */
package unnamed;

public final class ContentLambda4 implements zh2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; u tests only for 0, so any other
     * value takes the default branch.
     */
    public final int caseIndex;
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final jh2 param4;
    public final jh2 param5;
    public final Object param6;
    public final Object param7;
    public final di2 param8;
    public final Object param9;
    /**
     * Change flags captured from the caller; u ORs in bit 1 and passes the result through sq5.l
     * before forwarding it.
     */
    public final int changed;

    // case 0: arguments for AccountSecurityScreens.AccountSecurityContent
    public ContentLambda4(IdentityInfo sessionConfig, Boolean flag, LoginViewModel accountSecurityState, jh2 firstAction, jh2 secondAction, jh2 thirdAction, jh2 fourthAction, m01 content, AuthSessionManager sessionState, int changed) {
        this.caseIndex = 0;
        this.param1 = sessionConfig;
        this.param2 = flag;
        this.param3 = accountSecurityState;
        this.param4 = firstAction;
        this.param5 = secondAction;
        this.param6 = thirdAction;
        this.param7 = fourthAction;
        this.param8 = content;
        this.param9 = sessionState;
        this.changed = changed;
    }

    // case 1: arguments for AppUtils.CameraScreen
    public ContentLambda4(CacheEntry ocrSessionController, jh2 firstAction, jh2 secondAction, lh2 callback, CaptureSession captureSession, ThemeColors modifierHolder, String text, di2 content, bi2 overlay, int changed) {
        this.caseIndex = 1;
        this.param1 = ocrSessionController;
        this.param4 = firstAction;
        this.param5 = secondAction;
        // In this case param2 holds the callback and param3 the capture session, not the flag and
        // state used in case 0; u reads them back from the same slots.
        this.param2 = callback;
        this.param3 = captureSession;
        this.param6 = modifierHolder;
        this.param7 = text;
        this.param8 = content;
        this.param9 = overlay;
        this.changed = changed;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        // Both branches return this unit value once the screen call finishes.
        am7 unit = am7.a;

        switch (this.caseIndex) {
            case 0: {
                sj2 composer = (sj2) composerArg;
                // Worked example: with changed = 4, 4 | 1 = 5, and sq5.l(5) becomes the screen's
                // change argument.
                int updatedChanged = sq5.l(this.changed | 1);
                AccountSecurityScreens.AccountSecurityContent((IdentityInfo) this.param1, (Boolean) this.param2, (LoginViewModel) this.param3, this.param4, this.param5, (jh2) this.param6, (jh2) this.param7, (m01) this.param8, (AuthSessionManager) this.param9, composer, updatedChanged);
                return unit;
            }
            // Reached for caseIndex 1, the only other value any constructor sets.
            default: {
                sj2 composer = (sj2) composerArg;
                int updatedChanged = sq5.l(this.changed | 1);
                // The casts reverse the second constructor's slot mapping: param2 is the callback,
                // param3 the capture session, and param6 to param9 hold the remaining arguments in
                // order.
                AppUtils.OfflineOcrScreen((CacheEntry) this.param1, this.param4, this.param5, (lh2) this.param2, (CaptureSession) this.param3, (ThemeColors) this.param6, (String) this.param7, (RetakeContent) this.param8, (ComposableFunction) this.param9, composer, updatedChanged);
                return unit;
            }
        }
    }
}
