package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function1;

/**
 * The translation's revision sheet (ComposeScreenLambda's default kind): the corrected text, sent through onSubmit
 * once it isn't blank and nothing is being sent, and a button that closes the sheet; the last submission's message
 * under them.
 */
public final class FeedbackSheets {
    private FeedbackSheets() {
    }

    public static void feedbackSheet(TranslationFeedbackState feedback, Function1 onSubmit, Action onDismiss, Composer composer, int changed) {
        ModifierHolder text = ContentBlock.remember(composer, "");
        composer.showField("translation_feedback_text", (String) text.getValue(), (UnaryCallback) value -> {
            text.setValue(value);
            return am7.a;
        }, !feedback.busy);
        String revised = ((String) text.getValue()).trim();
        composer.startButton("translation_feedback_submit", new Action() {
            @Override
            public Object invoke() {
                return onSubmit.invoke(revised);
            }
        }, !feedback.busy && !revised.isEmpty());
        composer.showText(CursorColumns.stringResource(R.string.translation_revision_submit, composer));
        composer.endButton();
        composer.startButton("translation_feedback_close", onDismiss, true);
        composer.showText(CursorColumns.stringResource(R.string.playback_action_close, composer));
        composer.endButton();
        if (feedback.message != null) {
            composer.showText(ValueConverter.resolve(feedback.message, composer), "translation_feedback_message");
        }
    }
}
