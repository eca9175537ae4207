package unnamed;

import cn.brisarel.mobile.platform.audio.TranslationPlaybackService;

/**
 * The playback service's player listener: what its player does with the Lao speech of the current
 * request goes to the translation playback controller, for that request's generation only. A played
 * queue's end stops the playback once all its segments are in (before that it is progress to the end,
 * and the next segment plays on); an asset the player could not read fails the request, which may be
 * tried again.
 */
public final class PlayerListener implements PlayerState.Listener {
    public final TranslationPlaybackService service;

    public PlayerListener(TranslationPlaybackService service) {
        this.service = service;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state != PlayerState.STATE_ENDED) {
            return;
        }
        TranslationPlaybackController controller = controller();
        Object current = controller != null ? controller.getState().getValue() : null;
        if (current instanceof PlaybackState.Playing && isServiceRequest(((PlaybackState.Playing) current).request)) {
            if (!controller.isCollecting()) {
                controller.stop();
                return;
            }
            PlaybackState.Playing playing = (PlaybackState.Playing) current;
            Long total = playing.progress.getTotal();
            long end = total != null ? total : playing.progress.getPosition();
            controller.publishState(new PlaybackState.Playing(playing.request, new PlaybackProgress(end, total, ProgressUnit.MILLISECONDS)));
        }
    }

    @Override
    public final void onPlayerError(Exception error) {
        TranslationPlaybackController controller = controller();
        TextRequest request = controller != null ? controller.currentRequest() : null;
        if (request != null && isServiceRequest(request)) {
            controller.reportError(request, new PlaybackError("speech_unavailable", true));
        }
    }

    private TranslationPlaybackController controller() {
        ControllerBinding binding = this.service.playbackController;
        return binding != null ? (TranslationPlaybackController) binding.controller : null;
    }

    /** A Lao request of the generation the service's player holds. */
    private boolean isServiceRequest(TextRequest request) {
        Long generation = this.service.lastGeneration;
        return request.language == TextLanguage.LAO && generation != null && request.generation == generation;
    }
}
