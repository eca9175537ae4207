/*
 * Implements one four-argument composable callback that serves two unrelated screens, chosen by
 * kind. Each constructor stores its own objects in the shared untyped fields, and invoke casts
 * them back in the branch for that kind. The kind 0 branch remembers function objects bound to the
 * session manager and router, reads current values from state holders, and passes everything to
 * AuthScreen.render. Any other kind renders ScreenScaffold from a list model, with optional player
 * content and remembered dismiss and playback actions. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthScreenLambda implements ComposeLambda {

    /**
     * Selects the branch in invoke: the first constructor sets 0, the second sets 1, and every
     * non-zero value takes the default branch.
     */
    public final int kind;

    /**
     * Holds a PhoneBinding for kind 0, which may be null, and a ListModel for kind 1.
     */
    public final Object owner;

    /**
     * A Router for kind 0 and a possibly null TranslationPlaybackController for kind 1, so the
     * field stays untyped.
     */
    public final Object navigator;

    /**
     * For kind 0 a SuspendFunction2 passed straight through to AuthScreen.render; for kind 1 an
     * Action passed to ScreenScaffold.render as its second argument.
     */
    public final kotlin.Function authCallback;

    /**
     * The six slots have no fixed meaning: kind 0 stores state and modifier holders in them, while
     * kind 1 stores actions, text, a handler, a capture session and colors, with thirdSlot holding
     * the colors.
     */
    public final Object firstSlot;

    public final Object secondSlot;

    public final Object thirdSlot;

    public final Object fourthSlot;

    public final Object fifthSlot;

    public final Object sixthSlot;

    /**
     * The session manager in both kinds; it is the key that decides when each manager-bound
     * remembered wrapper is rebuilt.
     */
    public final AuthSessionManager state;

    /**
     * Builds the kind 0 callback. The first two holders must yield a UiEvent and a fallback
     * PhoneBinding, and uiStateHolder must yield AuthSessionFlags, because invoke casts their
     * values to those types.
     */
    public AuthScreenLambda(PhoneBinding handle, AuthSessionManager manager, Router router, SuspendFunction2 callback, ModifierHolder firstHolder, ModifierHolder secondHolder, ReadableState uiStateHolder, ModifierHolder fourthHolder, ModifierHolder fifthHolder, ModifierHolder sixthHolder) {
        this.kind = 0;
        this.owner = handle;
        this.state = manager;
        this.navigator = router;
        this.authCallback = callback;
        this.firstSlot = firstHolder;
        this.secondSlot = secondHolder;
        this.thirdSlot = uiStateHolder;
        this.fourthSlot = fourthHolder;
        this.fifthSlot = fifthHolder;
        this.sixthSlot = sixthHolder;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposeConstants.EMPTY;
        Object third = this.thirdSlot;
        Object sixth = this.sixthSlot;
        Object fifth = this.fifthSlot;
        Object fourth = this.fourthSlot;
        Object second = this.secondSlot;
        Object first = this.firstSlot;
        kotlin.Function callback0 = this.authCallback;
        Object navigator0 = this.navigator;
        Object owner0 = this.owner;
        switch (k) {
            case 0: {
                PhoneBinding handle = (PhoneBinding) owner0;
                Router router = (Router) navigator0;
                SuspendFunction2 callback = (SuspendFunction2) callback0;
                ReadableState firstState = (ModifierHolder) first;
                ReadableState secondState = (ModifierHolder) second;
                ReadableState uiStateHolder = (ReadableState) third;
                ModifierHolder fourthHolder = (ModifierHolder) fourth;
                ModifierHolder fifthHolder = (ModifierHolder) fifth;
                ModifierHolder sixthHolder = (ModifierHolder) sixth;
                // The route's receiver and entry: the nav host's content scope and back-stack entry.
                vk dispatcher = (vk) obj0;
                my4 padding = (my4) obj1;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // These getClass calls, like the one on the Integer above, act as null checks and
                // throw NullPointerException for a null argument before any rendering.
                dispatcher.getClass();
                padding.getClass();
                UiEvent event = (UiEvent) firstState.getValue();
                // A non-null bound handle wins; only when the constructor got null is the handle
                // read from the second state holder, so the dialog handle may still be null if
                // that holder holds null.
                PhoneBinding dialogHandle = handle == null ? (PhoneBinding) secondState.getValue() : handle;
                AuthSessionManager manager = this.state;
                // Remember pattern: the wrapper is rebuilt only when the manager instance differs
                // from the one seen on the previous composition or the slot still holds the empty
                // marker; otherwise the same object is reused, keeping its identity stable. Each
                // rememberedValue call reads the next slot, so these blocks must keep their order.
                boolean loginChanged = composer.changedInstance(manager);
                Object login = composer.rememberedValue();
                if (loginChanged || login == empty) {
                    // Wraps the manager's login method, whose descriptor takes a login identifier
                    // and a String, as a two-argument function object.
                    login = new AdaptedFunction(2, manager, AuthSessionManager.class, "login", "login(Lcn/brisarel/mobile/feature/auth/LoginIdentifier;Ljava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(login);
                }
                PlatformBridge loginRef = (PlatformBridge) login;
                AuthSessionFlags uiState = (AuthSessionFlags) uiStateHolder.getValue();
                boolean biometricChanged = composer.changedInstance(manager);
                Object biometricLogin = composer.rememberedValue();
                if (biometricChanged || biometricLogin == empty) {
                    // This and the next two wrappers bind the manager's no-argument biometric
                    // login, biometric cancel and cleanup retry methods; render receives them as
                    // the last three Actions before the callback.
                    biometricLogin = new ActionRef(0, manager, AuthSessionManager.class, "loginWithBiometrics", "loginWithBiometrics()V", 0, 26);
                    composer.updateRememberedValue(biometricLogin);
                }
                PlatformBridge biometricLoginRef = (PlatformBridge) biometricLogin;
                boolean cancelChanged = composer.changedInstance(manager);
                Object cancelBiometric = composer.rememberedValue();
                if (cancelChanged || cancelBiometric == empty) {
                    cancelBiometric = new ActionRef(0, manager, AuthSessionManager.class, "cancelBiometric", "cancelBiometric()V", 0, 27);
                    composer.updateRememberedValue(cancelBiometric);
                }
                PlatformBridge cancelBiometricRef = (PlatformBridge) cancelBiometric;
                boolean retryChanged = composer.changedInstance(manager);
                Object retryCleanup = composer.rememberedValue();
                if (retryChanged || retryCleanup == empty) {
                    retryCleanup = new ActionRef(0, manager, AuthSessionManager.class, "retryBiometricSessionCleanup", "retryBiometricSessionCleanup()V", 0, 28);
                    composer.updateRememberedValue(retryCleanup);
                }
                PlatformBridge retryCleanupRef = (PlatformBridge) retryCleanup;
                boolean logoutChanged = composer.changedInstance(manager);
                Object logout = composer.rememberedValue();
                if (logoutChanged || logout == empty) {
                    logout = new ActionRef(0, manager, AuthSessionManager.class, "logout", "logout()V", 0, 29);
                    composer.updateRememberedValue(logout);
                }
                PlatformBridge logoutRef = (PlatformBridge) logout;
                boolean resendChanged = composer.changedInstance(manager);
                Object resend = composer.rememberedValue();
                if (resendChanged || resend == empty) {
                    // Resend and reset each wrap a method taking one String and are used below as
                    // Function1 values.
                    resend = new ActionDispatcher4(1, manager, AuthSessionManager.class, "resendVerification", "resendVerification(Ljava/lang/String;)V", 0, 12);
                    composer.updateRememberedValue(resend);
                }
                PlatformBridge resendRef = (PlatformBridge) resend;
                boolean resetChanged = composer.changedInstance(manager);
                Object reset = composer.rememberedValue();
                if (resetChanged || reset == empty) {
                    reset = new ActionDispatcher4(1, manager, AuthSessionManager.class, "requestPasswordReset", "requestPasswordReset(Ljava/lang/String;)V", 0, 13);
                    composer.updateRememberedValue(reset);
                }
                PlatformBridge resetRef = (PlatformBridge) reset;
                boolean passwordChanged = composer.changedInstance(manager);
                Object changePassword = composer.rememberedValue();
                if (passwordChanged || changePassword == empty) {
                    // Both wrappers here bind three-argument methods and are cast to
                    // ComposableFunction; the account deletion one takes an account, a String and
                    // a deletion mode.
                    changePassword = new ArgRef(3, manager, AuthSessionManager.class, "changeInitialPassword", "changeInitialPassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                    composer.updateRememberedValue(changePassword);
                }
                PlatformBridge changePasswordRef = (PlatformBridge) changePassword;
                boolean deleteChanged = composer.changedInstance(manager);
                Object deleteAccount = composer.rememberedValue();
                if (deleteChanged || deleteAccount == empty) {
                    deleteAccount = new ArgRef(3, manager, AuthSessionManager.class, "deleteAccount", "deleteAccount(Lcn/brisarel/mobile/feature/auth/AuthenticatedAccount;Ljava/lang/String;Lcn/brisarel/mobile/feature/auth/AccountDeletionMode;)V", 0, 1);
                    composer.updateRememberedValue(deleteAccount);
                }
                PlatformBridge deleteAccountRef = (PlatformBridge) deleteAccount;
                // Casts to the interfaces render expects; a wrapper type that does not implement
                // them throws ClassCastException here on every composition.
                SuspendFunction2 loginFunction = (SuspendFunction2) loginRef;
                Action logoutAction = (Action) logoutRef;
                Function1 resendFunction = (Function1) resendRef;
                Function1 resetFunction = (Function1) resetRef;
                ComposableFunction changePasswordFunction = (ComposableFunction) changePasswordRef;
                boolean routerChanged = composer.changedInstance(router);
                Object analytics = composer.rememberedValue();
                if (routerChanged || analytics == empty) {
                    analytics = new RouterAction(router, 14);
                    composer.updateRememberedValue(analytics);
                }
                Action analyticsAction = (Action) analytics;
                ComposableFunction deleteAccountFunction = (ComposableFunction) deleteAccountRef;
                boolean contentChanged = composer.changedInstance(router);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    // Captures the router together with the last three holders; like the analytics
                    // action above, it is keyed on the router, not the manager.
                    content = new ComposeContentLambda(router, fourthHolder, fifthHolder, sixthHolder, 7);
                    composer.updateRememberedValue(content);
                }
                ComposableFunction contentFunction = (ComposableFunction) content;
                boolean slotChanged = composer.changedInstance(manager);
                Object slot = composer.rememberedValue();
                if (slotChanged || slot == empty) {
                    slot = new SlotContentLambda(7, manager);
                    composer.updateRememberedValue(slot);
                }
                AuthScreen.render(event, loginFunction, logoutAction, resendFunction, resetFunction, changePasswordFunction, analyticsAction, deleteAccountFunction, dialogHandle, null, contentFunction, uiState, (ComposableFunction) slot, (Action) biometricLoginRef, (Action) cancelBiometricRef, (Action) retryCleanupRef, callback, composer, 0);
                return unit;
            }
            default: {
                // Local names are shifted from the second constructor's: its callback becomes
                // firstAction, its firstAction becomes secondAction, and its secondAction, kept in
                // fourthSlot, becomes thirdAction.
                ListModel binding = (ListModel) owner0;
                TranslationPlaybackController player = (TranslationPlaybackController) navigator0;
                Action firstAction = (Action) callback0;
                Action secondAction = (Action) first;
                String text = (String) second;
                Action thirdAction = (Action) fourth;
                Function1 handler = (Function1) fifth;
                CaptureSession session = (CaptureSession) sixth;
                sx0 colors = (sx0) third;
                LayoutHolder layout = (LayoutHolder) obj0;
                Function1 snackbar = (Function1) obj1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                layout.getClass();
                snackbar.getClass();
                ContentState content = binding.content;
                ComposableBlock playerContent;
                // The two branches open replace groups with different keys, so switching between a
                // null and a non-null player replaces the group instead of reading the other
                // branch's remembered lambda.
                if (player == null) {
                    composer.startReplaceGroup(245425461);
                    composer.end(false);
                    playerContent = null;
                } else {
                    composer.startReplaceGroup(245425462);
                    playerContent = Strings.rememberLambda(1517013770, new CameraLambda(4, player), composer);
                    composer.end(false);
                }
                AuthSessionManager manager = this.state;
                // Non-short-circuit | makes both changed calls run every time, so both comparisons
                // are recorded by the composer; with || a changed manager would skip the
                // secondAction check and shift later slots.
                boolean dismissChanged = composer.changedInstance(manager) | composer.changed(secondAction);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new TaskDispatcher2(16, manager, secondAction);
                    composer.updateRememberedValue(dismiss);
                }
                Action dismissAction = (Action) dismiss;
                boolean playerChanged = composer.changedInstance(player);
                Object playback = composer.rememberedValue();
                if (playerChanged || playback == empty) {
                    playback = new PlaybackLambda(player, 0);
                    composer.updateRememberedValue(playback);
                }
                // The first flags value keeps 0x6000008 and moves bits 1 to 3 of intValue into
                // bits 28 to 30; the second moves bits 4 to 6 down to bits 1 to 3. For intValue
                // 0x36 this gives 0x36000008 and 6.
                ScreenScaffold.render(content, firstAction, dismissAction, text, thirdAction, (Action) playback, handler, playerContent, Strings.rememberLambda(394063775, new ComposeScreenLambda(binding, session, colors, 16), composer), layout, snackbar, composer, 0x6000008 | intValue << 27 & 0x70000000, intValue >> 3 & 0xe);
                return unit;
            }
        }
    }

    /**
     * Builds the kind 1 callback. The player may be null; colors go to thirdSlot and the second
     * Action to fourthSlot, matching the casts in the default branch.
     */
    public AuthScreenLambda(ListModel binding, TranslationPlaybackController player, Action callback, AuthSessionManager manager, Action firstAction, String text, Action secondAction, Function1 handler, CaptureSession session, sx0 colors) {
        this.kind = 1;
        this.owner = binding;
        this.navigator = player;
        this.authCallback = callback;
        this.state = manager;
        this.firstSlot = firstAction;
        this.secondSlot = text;
        this.fourthSlot = secondAction;
        this.fifthSlot = handler;
        this.sixthSlot = session;
        this.thirdSlot = colors;
    }
}
