package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The image translation screen's source image (SharedUtils.renderImageTranslation): its state (e), behind the session's gate. */
public final class SourceImageController {
    public final d91 scope;
    public final jh2 canUseImages;
    public final MutableStateFlow e = StateFlowKt.MutableStateFlow(new SourceImageState(null, null, false, null));

    public SourceImageController(d91 scope, jh2 canUseImages) {
        this.scope = scope;
        this.canUseImages = canUseImages;
    }
}
