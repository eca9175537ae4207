package unnamed

/**
 * The password recovery's view model (PasswordRecoveryViewModel) as the account page holds it: the page's sheet
 * (AccountSecurityScreens, ScreenContentLambda2 kind 6), its dismiss (LambdaTask kind 2), the form's effect
 * (DispatchFunction2 kind 19, undone by DisposeAction kind 18) and the form's handlers (StateActionHandler 24 to 29),
 * which name its form's state [updates] and its read-only view [stateHolder].
 */
abstract class PendingChange(@JvmField val updates: MutableState2) {
    @JvmField val stateHolder = StateView(updates)

    abstract fun apply(target: ChangeTarget?, options: ChangeOptions?, mode: String?)

    abstract fun commit()

    /** Before another country is chosen (StateActionHandler kind 24). */
    abstract fun prepareCountry()

    /** Before another number or text is put in (kinds 25 and 26). */
    abstract fun prepareNumber()

    /** After the country was changed (kind 24). */
    abstract fun finish()
}

/** The sign-in channel a recovery is started for (LoginMethod). */
interface ChangeTarget

/** The phone country a recovery is started for (PhoneCountry). */
interface ChangeOptions
