// Stand-in: Compose foundation's vertical scrolling under its short name wb3: L0 is rememberScrollState, M0
// Modifier.verticalScroll (its element on the chain; nothing scrolls); W is kotlinx's ensureActive of a context, X of a Job.
package unnamed;

public final class wb3 {
    private wb3() {
    }

    /** The scroll state: the offset in pixels, remembered across compositions. */
    public static final class ScrollState {
        public int value;

        @Override
        public String toString() {
            return "ScrollState(" + value + ")";
        }
    }

    /** The verticalScroll element. */
    public static final class VerticalScroll {
        public final ScrollState state;
        public final boolean enabled;

        VerticalScroll(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "verticalScroll(" + (enabled ? "enabled" : "disabled") + ")";
        }
    }

    public static ScrollState L0(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static UiModifier M0(Object modifier, ScrollState state, boolean enabled) {
        return new UiModifier.Chain(modifier, new VerticalScroll(state, enabled));
    }

    public static void X(kotlinx.coroutines.Job job) {
        kotlinx.coroutines.JobKt.ensureActive(job);
    }

    public static void W(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Material 3's HorizontalDivider, merged under this short name (k): it shows nothing. */
    public static void k(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }
}
