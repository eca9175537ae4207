// Stand-in: Compose animation's AnimatedContent(targetState, ...) under its short name ac4 (c): the content runs once,
// for the target state, in an AnimatedContentScope; nothing is animated, so the transition spec is not asked.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class ac4 {
    private ac4() {
    }

    @SuppressWarnings("unchecked")
    public static void c(Object targetState, Object modifier, lh2 transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1726244162);
        ((Function4<Object, Object, Object, Object, Object>) content).invoke(NavHosts.SCOPE, targetState, composer, 0);
        composer.endGroup(false);
    }
}
