// Stand-in for Material's Switch under the name Switches (toggle): recorded as a button under the modifier's tag, its
// label on or off; a tap calls onCheckedChange with the other state.
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, UnaryCallback onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        composer.startButton(UiModifier.tagOf(modifier), (Runnable) () -> onCheckedChange.invoke(!checked),
                enabled && onCheckedChange != null);
        composer.showText(checked ? "on" : "off");
        composer.endButton();
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed) {
        toggle(checked, onCheckedChange == null ? null : (UnaryCallback) onCheckedChange::invoke, modifier, enabled, colors, composer, changed);
    }
}
