// Stand-in: Material's Checkbox and Surface under the holder name ThemedControls: the checkbox shows as a placeholder
// image of its state (its row takes the taps), the surface composes its content in place.
package unnamed;

public final class ThemedControls {
    private ThemedControls() {
    }

    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        composer.showImage(UiModifier.tagOf(modifier), checked ? "checked" : "unchecked");
    }

    public static void container(Object modifier, SuspendFunction2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
