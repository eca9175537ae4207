// Stand-in: Compose foundation's FlowRow under the name ChipRow: its content is composed in place (nothing is laid out).
package unnamed;

public final class ChipRow {
    private ChipRow() {
    }

    public static void show(Object modifier, Object content, Composer composer, int changed) {
        Composer.invoke(content, UiComposables.ROW_SCOPE, composer, 0);
    }
}
