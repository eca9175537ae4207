package unnamed;

import kotlin.text.StringsKt;

/**
 * A text handed to the translation tab (DashboardContent's history tab, its onOpen): the text, its trailing blanks
 * trimmed, and its direction become the translation controller's new draft, with no tier; its pending and running
 * work is dropped first, the draft is published, and the translation tab opens. A text that can't be sent (blank)
 * changes nothing, and without a controller nothing happens. The first commit holds it as MultiActionContinuation
 * kind 5, a grab-bag whose other kinds don't compile.
 */
public final class TranslationDraftAction implements lh2 {
    public final TranslationController navigator;
    public final Router router;

    public TranslationDraftAction(TranslationController navigator, Router router) {
        this.navigator = navigator;
        this.router = router;
    }

    @Override
    public final Object b(Object obj) {
        TranslationInput request = (TranslationInput) obj;
        request.getClass();
        TranslationController translationController = this.navigator;
        if (translationController != null) {
            String trimmed = StringsKt.trimEnd(request.getText()).toString();
            TranslationDirection source = request.getDirection();
            try {
                new ValidatedSource(trimmed, source, null);
            } catch (Throwable th) {
                return am7.a;
            }
            translationController.resetPending();
            translationController.bumpGeneration();
            SourceState session = new SourceState(trimmed, source, null);
            translationController.setTranslationState(session);
            translationController.getStateFlow().m(null, new SourceIdle(session));
            CallbackAdapter.openTab(this.router, Tab.Translation);
        }
        return am7.a;
    }
}
