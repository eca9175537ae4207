package unnamed;

/**
 * The voice input page's apply (ComposeContentLambda2's recording slot), as ContentBlock's own recording page does it:
 * the transcript becomes the translation's text, appended to the text shown when asked, and the page is left.
 */
public final class TranslationSubmitTask implements zh2 {
    public final TranslationController translation;
    public final AudioRecordingViewModel viewModel;
    public final Router router;
    public final int kind;

    public TranslationSubmitTask(TranslationController translation, AudioRecordingViewModel viewModel, Router router, int kind) {
        this.translation = translation;
        this.viewModel = viewModel;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final Object u(Object text, Object append) {
        ChunkMatcher.setText(translation, (Boolean) append ? translation.getTranslationState().getContent() + " " + text : (String) text);
        router.popBackStack();
        return am7.a;
    }
}
