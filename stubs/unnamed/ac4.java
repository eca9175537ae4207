// Stand-in: Compose animation's AnimatedContent(targetState, ...) under its short name ac4 (c): the content runs once,
// for the target state, in an AnimatedContentScope; nothing is animated, so the transition spec is not asked. z0 is
// AppUtils' OCR import dialog's text, a composable lambda under the same short name whose body no file holds: it
// throws if run.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ac4 {
    public static final m01 z0 = new m01(new r01(30), false, 0);

    private ac4() {
    }

    /** height(IntrinsicSize.Min) (MembershipScreenLambda's period row): the stand-in measures nothing, so the chain stays. */
    public static UiModifier A(Object modifier) {
        return new UiModifier.Chain(modifier);
    }

    @SuppressWarnings("unchecked")
    public static void c(Object targetState, Object modifier, lh2 transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1726244162);
        ((Function4<Object, Object, Object, Object, Object>) content).invoke(NavHosts.SCOPE, targetState, composer, 0);
        composer.endGroup(false);
    }
}
