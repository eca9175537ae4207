package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The legal settings' dropdown (LegalSettingsContent) and the scores and answer lengths it offers: the setting's title,
 * then a choice per option under the setting's tag and the option's key, the selected one marked with a leading "* ";
 * a choice hands its value to onSelected.
 */
public final class LegalSettingControls {
    /** The total scores a question may be marked out of. */
    public static final List SCORE_OPTIONS = Collections2.listOf(new Integer[]{10, 20, 25, 50, 100});

    /** The answer lengths (characters) an answer may be asked for. */
    public static final List ANSWER_LENGTH_OPTIONS = Collections2.listOf(new Integer[]{300, 500, 800, 1200, 2000});

    private LegalSettingControls() {
    }

    public static void dropdownSetting(String title, Object selected, List items, String tag, Function1 keyOf, Function1 onSelected,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1262711418);
        composer.showText(title, tag);
        for (Object item : items) {
            LabeledOption option = (LabeledOption) item;
            composer.startButton(tag + "_" + keyOf.invoke(option.value), (Runnable) () -> onSelected.invoke(option.value), true);
            composer.showText(option.value.equals(selected) ? "* " + option.label : option.label);
            composer.endButton();
        }
        composer.endGroup(false);
    }
}
