// Stand-in: ComposeUtils3 under its short name td4 for the Java files that name it (Kotlin files import ComposeUtils3
// as td4): z is launch with its defaults mask, handing on to ComposeUtils3.z; G is kotlin's roundToInt; j Compose graphics' Paint(); P, q and b
// updateTransition, animateFloat and Canvas (CheckboxTransition.kt); L is kotlinx's runBlocking (ChannelSendStandIns' block).
package unnamed;

public final class td4 {
    private td4() {
    }

    public static LaunchedJob z(Object scope, Object context, Object start, Object block, int mask) {
        return ComposeUtils3.z(scope, context, start, block, mask);
    }

    /** updateTransition(target, label). */
    public static StateTransition P(Object target, String label, Composer composer, int changed, int defaults) {
        return CheckboxAnimations.updateTransition(target, composer);
    }

    /** Transition.animateFloat with the given spec and easing: the state of the target value. */
    public static ModifierHolder q(StateTransition transition, float initial, float target, Object spec, Object easing,
            Composer composer, int changed) {
        return CheckboxAnimations.animateTo(target, composer);
    }

    /** Canvas(modifier, onDraw): nothing is recorded, as the stand-in renderer draws no frames. */
    public static void b(Object modifier, lh2 onDraw, Composer composer, int changed) {
    }

    public static int G(float value) {
        return Math.round(value);
    }

    /** Compose graphics' Paint(): a new paint over an Android one. */
    public static ih j() {
        return new ih();
    }

    @SuppressWarnings("unchecked")
    public static Object L(Object context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking((kotlin.coroutines.CoroutineContext) context, (kotlin.jvm.functions.Function2) block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A titled section's summary (f) and its choices (h) (ComposeContentLambda kind 15): composables in no file, so run, they throw. */
    public static void f(r44 section, Composer composer, int changed) {
        throw new IllegalStateException("td4.f is not in the build");
    }

    public static void h(lp7 source, r44 section, z44 options, lh2 onChange, Composer composer, int changed) {
        throw new IllegalStateException("td4.h is not in the build");
    }
}
