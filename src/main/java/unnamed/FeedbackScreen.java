package unnamed;

import cn.brisarel.mobile.R;

/**
 * The support feedback page (FeedbackSettingsContent kind 0) over the privacy view model's state: its back, then
 * the page's sections, ComposeRenderLambda case 2 (the category, the text with its length, the note, the failure, once sent
 * the ticket, and the send card), its category menu closed at first.
 */
public final class FeedbackScreen {
    private FeedbackScreen() {
    }

    public static void render(ProfileUiState state, lh2 onCategoryChange, lh2 onDescriptionChange, Action onSubmit, Action onBack, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1598322409);
        composer.startButton("feedback_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.profile_menu_feedback, composer));
        composer.endButton();
        Object menu = composer.rememberedValue();
        if (menu == Composer.EMPTY) {
            menu = new ModifierHolder(Boolean.FALSE);
            composer.updateRememberedValue(menu);
        }
        new ComposeRenderLambda(state, menu, callback(onCategoryChange), callback(onDescriptionChange), onSubmit, 2)
                .invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.end(false);
    }

    /** The view model's member reference as the callback the sections take. */
    private static Callback1 callback(lh2 reference) {
        return new Callback1() {
            @Override
            public Object invoke(Object value) {
                return reference.b(value);
            }
        };
    }
}
