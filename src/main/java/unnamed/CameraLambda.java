package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable body over one value, by kind: 4 the page scaffold's player bar (AuthScreenLambda kind 1), the line that
 * the translation player plays now (its subtitle), nothing while it is idle.
 */
public final class CameraLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object value;

    public CameraLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        if (this.kind != 4) {
            throw new IllegalStateException("CameraLambda kind " + this.kind + " is not in the build");
        }
        TranslationPlaybackController player = (TranslationPlaybackController) this.value;
        TextRequest request = TranslationPlaybackKt.playbackRequest(player.getState().getValue());
        if (request != null) {
            ((Composer) composerArg).showText(player.resolveSubtitle(request), "translation_mini_player");
        }
        return kotlin.Unit.INSTANCE;
    }
}
