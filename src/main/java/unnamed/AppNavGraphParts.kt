package unnamed

/*
 * The navigation graph's (AppNavGraph) pieces that the first commit names and holds nowhere: the types of three of its
 * captures, which it only hands on to its screens (no member is read), and its routes' screens, whose bodies are not in
 * the first commit: each one throws when composed, as BodilessLambda's kinds do. Nothing builds the graph yet.
 */

interface LoginCallback

interface ScreenStateHolder

interface ReferenceListCallback

/** auth/recovery (kind 0) and legal-result/{requestId} (kind 1). */
class RecoveryScreenLambda private constructor(kind: Int) : BodilessLambda(kind) {
    constructor(manager: AuthSessionManager, router: Router, content: ComposableContent2, first: ModifierHolder, second: ModifierHolder, third: ModifierHolder) : this(0)

    constructor(state: ModifierHolder, router: Router, holder: ScreenStateHolder, first: Action, second: Action, content: ComposableBlock) : this(1)
}

/** auth/registration. */
class RegistrationScreenLambda(state: ModifierHolder, callback: LoginCallback, router: Router, other: ModifierHolder) : BodilessLambda(0)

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
