// Stand-in for the app's segmented option selector under the name FormControls (optionSelector): each option is
// recorded as a button labelled by the label function (a text, or a string resource's id, read from the composer's
// context), enabled by the enabled rule; a tap selects it. The selected option's label is marked with a leading "* ";
// decorations (an icon an option may carry) are not drawn. searchField
// records a text field (its value and change action, under the modifier's tag); the placeholder is not drawn.
package unnamed;

import java.util.List;

public final class FormControls {
    private FormControls() {
    }

    public static void optionSelector(List options, Object selected, UnaryCallback onSelect, UnaryCallback labels, Object modifier,
            UnaryCallback enabledRule, UnaryCallback decorations, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1289713120);
        for (Object option : options) {
            boolean enabled = enabledRule == null || Boolean.TRUE.equals(enabledRule.invoke(option));
            composer.startButton(UiModifier.tagOf(modifier), (Runnable) () -> onSelect.invoke(option), enabled);
            Object text = labels.invoke(option);
            String label = text instanceof Integer ? CursorColumns.stringResource((Integer) text, composer) : String.valueOf(text);
            composer.showText(option.equals(selected) ? "* " + label : label);
            composer.endButton();
        }
        composer.endGroup(false);
    }

    public static void searchField(String value, kotlin.jvm.functions.Function1 onValueChange, String placeholder, Object modifier, int flags,
            Composer composer, int changed) {
        composer.showField(UiModifier.tagOf(modifier), value, onValueChange, true);
    }
}
