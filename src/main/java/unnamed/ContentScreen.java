package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The legal task's result card, which ContentComposable replays (SettingsCardContent calls it as TaskCards.taskCard,
 * with the same arguments): the selection the answer was asked about, the answer's text (the local edit's when there is
 * one), then the card's two slots (the extra content and the workbench state's content). The handlers are the card's
 * actions (the caller's callback and action, store, export, copy, open and select); no file says which control of the
 * card each belongs to or how it is labelled, so none is shown yet.
 */
public final class ContentScreen {
    private ContentScreen() {
    }

    public static void render(TaskResult task, String selectionLabel, ContentAlignment mode, String text, boolean modified,
            Function1 callback, Action action, Function1 onStore, Function1 onExport, Function1 onCopy, Action onOpen,
            Function1 onSelect, SuspendFunction2 extraContent, SuspendFunction2 content, TextResource modifier,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1390722617);
        String tag = UiModifier.tagOf(modifier);
        if (selectionLabel != null) {
            composer.showText(selectionLabel, tag);
        }
        composer.showText(text != null ? text : task.text, tag);
        if (extraContent != null) {
            extraContent.invoke(composer, 0);
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endGroup(false);
    }
}
