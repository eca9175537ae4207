/*
 * Keeps two fixed lists of integer ids and draws the review list screen. The screen function
 * passes CommonContentsLegal.screenScaffold its title, onBack and a content lambda cached in the
 * composer.
 */
package unnamed;

import java.util.List;

public abstract class LegalReviewScreen {

    public static final List SCORE_OPTION_IDS = Collections2.listOf(new Integer[]{2131690291, 2131690278, 2131690290, 2131690289, 2131690324});

    public static final List REVIEW_TAB_IDS = Collections2.listOf(new Integer[]{2131690284, 2131690273, 2131690286, 2131690272});

    /** The review's disclosure bullets (LegalReviewLambda kind 2; the note's id is left out without a note) and its additional ones, the two lists above. */
    public static final List contentItemIds = SCORE_OPTION_IDS;
    public static final List additionalItemIds = REVIEW_TAB_IDS;

    public static final void ReviewListContent(LegalWorkbenchUiState legalWorkbenchUiState, lh2 onItemSelected, Action onPrimaryAction, Action onBack, sj2 composer, int i) {
        legalWorkbenchUiState.getClass();
        onItemSelected.getClass();
        onPrimaryAction.getClass();
        onBack.getClass();
        composer.Y(554254953);
        // Each argument adds one of two flags to i, chosen by composer.h: 4 or 2, 32 or 16, 256 or
        // 128, and 2048 or 1024.
        int changed = ((i | (composer.h(legalWorkbenchUiState) ? 4 : 2)) | (composer.h(onItemSelected) ? 32 : 16)) | (composer.h(onPrimaryAction) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        // With i at 0 and every h call returning false, changed is 1170, so the second argument is
        // false.
        if (composer.O(changed & 1, (changed & 1171) != 1170)) {
            String title = CursorColumns.loadString(2131690294, composer);
            boolean invalid = ((changed & 112) == 32) | (((changed & 7168) == 2048) | composer.h(legalWorkbenchUiState)) | ((changed & 896) == 256);
            Object cached = composer.L();
            // The lambda is rebuilt when a flag test or an h call reports a change, or when
            // nothing is cached yet.
            if (invalid || cached == ComposeConstants.EMPTY) {
                cached = new DispatchFunction2(legalWorkbenchUiState, onBack, onItemSelected, onPrimaryAction, 11);
                composer.g0(cached);
            }
            // The shift moves onBack's flag into the second slot, so 2048 becomes 32, which gives
            // 416 once 384 is added.
            CommonContentsLegal.screenScaffold(title, onBack, "legal_review_list", null, (lh2) cached, composer, ((changed >> 6) & 112) | 384, 8);
        } else {
            composer.R();
        }
        p36 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(legalWorkbenchUiState, onItemSelected, onPrimaryAction, onBack, i, 15);
        }
    }
}
