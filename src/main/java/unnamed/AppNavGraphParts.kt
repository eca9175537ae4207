package unnamed

import cn.brisarel.mobile.feature.auth.PasswordRecoveryViewModel

/*
 * The navigation graph's (AppNavGraph) pieces that the first commit names and holds nowhere: the types of its captures,
 * and its routes' screens. The auth graph's (case 0, the profile tab's sign-in, ComposeUiUtils.LoginScreen) recovery and
 * registration routes are written from their captures; the workbench graph's (case 1) screens, whose bodies are not in
 * the first commit, throw when composed, as BodilessLambda's kinds do, and nothing builds that graph.
 */

/**
 * What the registration route (RegistrationScreenLambda) works with, as the sign-in host hands it: the registration's
 * view model and the session that a finished registration's account joins.
 */
class LoginCallback(@JvmField val registration: AuthViewModel?, @JvmField val session: AuthSessionManager)

interface ScreenStateHolder

interface ReferenceListCallback

/** auth/recovery (kind 0) and legal-result/{requestId} (kind 1, not in the first commit: it throws). */
class RecoveryScreenLambda private constructor(kind: Int) : BodilessLambda(kind), ComposeLambda {
    private var manager: AuthSessionManager? = null
    private var router: Router? = null
    private var content: ComposableContent2? = null
    private var method: ModifierHolder? = null
    private var country: ModifierHolder? = null
    private var identifier: ModifierHolder? = null

    constructor(manager: AuthSessionManager, router: Router, content: ComposableContent2, first: ModifierHolder, second: ModifierHolder, third: ModifierHolder) : this(0) {
        this.manager = manager
        this.router = router
        this.content = content
        this.method = first
        this.country = second
        this.identifier = third
    }

    constructor(state: ModifierHolder, router: Router, holder: ScreenStateHolder, first: Action, second: Action, content: ComposableBlock) : this(1)

    /**
     * Kind 0: the recovery page (LoginForms) over a recovery of the session, made once for the route's entry, on the
     * channel, country and email that the sign-in form's forgot button (ComposeContentLambda kind 7) set; a phone's
     * number is typed on the page. Back pops the route.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 0) return u(entry, composer)
        val c = composer as UiComposer
        var recovery = c.rememberedValue()
        if (recovery === ComposeConstants.emptyToken) {
            recovery = manager!!.newPasswordRecovery()
            c.updateRememberedValue(recovery)
        }
        val email = method!!.value == AuthMethod.Email
        LoginForms.showLoginForm(recovery as PasswordRecoveryViewModel, if (email) LoginMethod.Email else LoginMethod.Phone,
            country!!.value as PhoneCountry, if (email) (identifier!!.value as String).trim() else "", RouterAction(router, 1), null,
            content, c, 0, 0)
        return am7.a
    }
}

/**
 * auth/registration: the registration page (ComposeContentLambda kind 1) over the session's state, the registration's
 * view model and its state. A phone registration's account joins the session (AuthSessionManager.completeRegistration);
 * an email one, its verification sent, goes into [other] as the login state SuspendingAction kind 4 takes: it pops back
 * to auth/login with the email on the sign-in form.
 */
class RegistrationScreenLambda(
    @JvmField val state: ModifierHolder,
    @JvmField val callback: LoginCallback,
    @JvmField val router: Router,
    @JvmField val other: ModifierHolder,
) : ComposeLambda {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val viewModel = callback.registration!!
        val session = callback.session
        val form = ConstantFlowFactory.collectAsState(viewModel.uiState, c)
        val registered = (form.value as AuthUiState).registration
        if (registered is AuthResult.Success) {
            viewModel.clearError()
            session.completeRegistration(registered)
        }
        val pending = registered as? LoginState
        if ((other.value as LoginUiState).loginState != pending) other.value = LoginUiState(pending)
        NodeUtils.launchEffect(SuspendingAction(router, session, viewModel, other as MutableValueState, null, 4), c, pending)
        // The form draws over the signed-out state (its config): a failed sign-in (SessionFailed) or the email handed to
        // the sign-in form (SetEmailAction) leaves the session signed out, as the manager rebuilds it (buildState).
        ComposeContentLambda(ModifierHolder(state.value as? SignedOut ?: session.buildState()), viewModel, router, form, 1).invoke(null, c, 0)
        return am7.a
    }
}

/** workbench. */
class WorkbenchScreenLambda(
    first: Action, state: ModifierHolder, holder: ScreenStateHolder, router: Router, scope: TaskScope, second: Action,
    callback: ReferenceListCallback, source: ActionSource, other: ModifierHolder,
) : BodilessLambda(0)

/** references (kind 0) and review (kind 1). */
class ListScreenLambda(holder: ScreenStateHolder, state: ModifierHolder, action: Action, kind: Int) : BodilessLambda(kind)

/** task. */
class TaskScreenLambda(state: ModifierHolder, router: Router, holder: ScreenStateHolder, first: Action, second: Action) : BodilessLambda(0)

/** materials. */
class MaterialsScreenLambda(kind: Int, content: ComposeLambda, action: Action) : BodilessLambda(kind)
