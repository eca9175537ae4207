package unnamed;

import cn.brisarel.mobile.R;

/**
 * The support feedback page (job 33, FeedbackSettingsContent kind 0) over the privacy view model's state: its back,
 * the categories, the text with its length, the send button (off while a feedback is sent), the failure and, once
 * sent, the ticket's code.
 */
public final class FeedbackScreen {
    private FeedbackScreen() {
    }

    public static void render(ProfileUiState state, lh2 onCategoryChange, lh2 onDescriptionChange, Action onSubmit, Action onBack, Object modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1598322409);
        composer.startButton("feedback_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.profile_menu_feedback, composer));
        composer.endButton();
        boolean idle = !state.submittingFeedback;
        for (SheetType category : SheetType.values()) {
            Action pick = new Action() {
                @Override
                public Object invoke() {
                    return onCategoryChange.b(category);
                }
            };
            composer.startButton("feedback_category_" + category.getValue(), pick, idle && category != state.feedbackCategory);
            composer.showText(category.getValue());
            composer.endButton();
        }
        String description = state.feedbackDescription;
        composer.showField("feedback_description", description, onDescriptionChange, idle);
        composer.showText(CursorColumns.stringResource(R.string.feedback_description_counter,
                new Object[]{description.codePointCount(0, description.length())}, composer), "feedback_counter");
        composer.startButton("feedback_submit", onSubmit, idle);
        composer.showText(CursorColumns.stringResource(R.string.feedback_submit, composer));
        composer.endButton();
        String code = state.safeCode;
        if (code != null) {
            composer.showText("support_feedback_invalid".equals(code) ? CursorColumns.stringResource(R.string.feedback_error_length, composer)
                    : "rate_limited".equals(code) ? CursorColumns.stringResource(R.string.feedback_error_rate_limited, composer) : code, "feedback_error");
        }
        FeedbackReceipt receipt = state.feedbackReceipt;
        if (receipt != null) {
            composer.showText(CursorColumns.stringResource(R.string.feedback_receipt_section, composer));
            composer.showText(receipt.getTicketCode(), "feedback_ticket");
        }
        composer.end(false);
    }
}
