/*
 * Each public method fails at once with an IllegalStateException from notInBuild that names it,
 * before any argument is read, so a call stops the composition that reached it. The class holds no
 * state and is only used through its static methods.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The composables DispatchingFunction2 kinds 6, 7, 10, 12, 13, 15 and the default branch call whose bodies no file
 * holds and whose arguments nothing reads: each is not in the build.
 */
public final class ModifierSpecViews {
    /**
     * The private constructor means no instance is ever made.
     */
    private ModifierSpecViews() {
    }

    /**
     * Returns the exception rather than throwing it, so each caller's own throw ends the method;
     * for example, calling section gives "section is not in the build".
     */
    private static IllegalStateException notInBuild(String name) {
        return new IllegalStateException(name + " is not in the build");
    }

    public static void modifierSpecView(ModifierSpec spec, Function1 onChange, Composer composer, int changed) {
        throw notInBuild("modifierSpecView");
    }

    public static void specRecordView(SpecRecord record, ModifierSpecHolder holder, Composer composer, int changed) {
        throw notInBuild("specRecordView");
    }

    public static void provideFlagsView(ProvideFlags flags, ComposableContent2 content, Composer composer, int changed) {
        throw notInBuild("provideFlagsView");
    }

    public static void section(List items, TextResource title, Composer composer, int changed) {
        throw notInBuild("section");
    }

    public static void screenFrame(Object modifier, Function1 onEvent, SuspendFunction content, Composer composer, int changed) {
        throw notInBuild("screenFrame");
    }

    public static void legalItemRow(LegalItemSpec item, Function1 onClick, Composer composer, int changed) {
        throw notInBuild("legalItemRow");
    }

    public static void iconView(IconSpec icon, Object content, Composer composer, int changed) {
        throw notInBuild("iconView");
    }
}
