package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The image translation screen's save and share (SharedUtils.renderImageTranslation) for one session: its state (g),
 * with the session's id, the view model, and the session and failure callbacks it was given.
 */
public final class ImageTranslationController {
    public final d91 scope;
    public final String sessionId;
    public final yp viewModel;
    public final Object onSession;
    public final Object onFailure;
    public final MutableStateFlow g = StateFlowKt.MutableStateFlow(new ImageSessionState(false, null));

    public ImageTranslationController(d91 scope, String sessionId, yp viewModel, Object onSession, Object onFailure) {
        this.scope = scope;
        this.sessionId = sessionId;
        this.viewModel = viewModel;
        this.onSession = onSession;
        this.onFailure = onFailure;
    }
}
