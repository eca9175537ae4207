package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The voice input page's apply (ComposeContentLambda2's recording slot, and ContentBlock's voice page): the transcript
 * becomes the translation's text, appended to the text shown when asked; the view model's task is consumed and the page
 * idle again for the next file or recording (IdleStateLambda case 1, in the view model's scope); then the page is left.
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
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IdleStateLambda(viewModel, viewModel.getSessionId(), viewModel.getUiState().getValue().getJobId(), 1));
        router.popBackStack();
        return am7.a;
    }
}
