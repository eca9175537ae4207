// Stand-in: Material's Icon(imageVector, ...) under the short name ub6 (j): handed on to ExecutionRunner's Icon, an
// image placeholder under the modifier's tag, described as given or else by the icon's name; b is Material's
// SingleChoiceSegmentedButtonRow, which composes its buttons in a row scope.
package unnamed;

public final class ub6 {
    private ub6() {
    }

    public static void b(Object modifier, float space, Object content, Composer composer, int changed, int defaults) {
        Composer.invoke(content, UiComposables.ROW_SCOPE, composer, 0);
    }

    public static void j(Object icon, String description, Object modifier, long tint, Composer composer, int changed, int defaults) {
        ExecutionRunner.render(icon, description != null ? description : icon instanceof pm3 ? ((pm3) icon).name : null,
                modifier instanceof TextResource ? (TextResource) modifier : EmptyModifier.INSTANCE, tint, composer, changed);
    }

    /** A hint card (PhraseCard's phrase_speak): its title under the tag, then its description. */
    public static void k(String tag, String title, String description, Object modifier, Composer composer, int changed, int defaults) {
        composer.showText(title, tag);
        composer.showText(description);
    }
}
