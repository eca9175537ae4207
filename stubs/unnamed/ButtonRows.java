// Stand-in: Compose foundation's Row under the name ButtonRows (buttonRow: its modifier and content), as the profile
// help page lays out its hint: nothing is laid out, the content is composed in the row's scope.
package unnamed;

public final class ButtonRows {
    private ButtonRows() {
    }

    public static void buttonRow(Object modifier, Object content, Composer composer, int changed) {
        Composer.invoke(content, UiComposables.ROW_SCOPE, composer, 0);
    }
}
