/*
 * Wraps one of two composable calls behind the shared two-argument invoke, chosen by which
 * constructor built the object. Index 0 forwards to AccountSecurityScreens.ModalSheet and index 1
 * to Screens.render, each with the stored timeout.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction {
    public final int switchIndex;
    public final Object first;
    public final long timeoutMillis;
    public final Object second;

    /**
     * Sets index 0; the trailing int is not stored.
     */
    public ComposableLambda(jh2 action, long timeoutMillis, m01 composableContent2, int unused) {
        this.switchIndex = 0;
        this.first = action;
        this.timeoutMillis = timeoutMillis;
        this.second = composableContent2;
    }

    public ComposableLambda(ScreenViewModel screenModel, TextResource textResource, long timeout, int unused) {
        this.switchIndex = 1;
        this.first = screenModel;
        this.second = textResource;
        this.timeoutMillis = timeout;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object composeModifier;
        switch (this.switchIndex) {
            case 0:
                composeModifier = this.first;
                m01 body = (m01) this.second;
                sj2 composer = (sj2) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming flags are only cast to Integer, which throws for any other type.
                // The bits passed on are fixed at changedBits(385), whatever the caller sent.
                int iChangedBits = CursorColumns.changedBits(385);
                AccountSecurityScreens.ModalSheet((jh2) composeModifier, this.timeoutMillis, body, composer, iChangedBits);
                return Unit.INSTANCE;
            // Any index other than 0 lands here; the second constructor sets 1.
            default:
                ScreenViewModel screenModel = (ScreenViewModel) this.first;
                TextResource textResource = (TextResource) this.second;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int iChangedBits2 = CursorColumns.changedBits(1);
                Screens.render(screenModel, textResource, this.timeoutMillis, composer2, iChangedBits2);
                return Unit.INSTANCE;
        }
    }
}
