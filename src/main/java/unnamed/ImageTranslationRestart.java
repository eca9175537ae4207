/*
 * Recomposes the image translation screen: the constructor keeps every argument of
 * SharedUtils.renderImageTranslation, and u calls it again with them and the composer it receives,
 * then returns am7.a.
 */
package unnamed;

/** The image translation screen's restart: SharedUtils.renderImageTranslation composed again with the same arguments. */
public final class ImageTranslationRestart implements zh2 {
    private final FeatureSession controller;
    private final CaptureSession captureSession;
    private final PrivacyPreferences homeViewModel;
    private final jh2 onCaptureClick;
    private final jh2 onGalleryClick;
    private final ImageInputMode documentError;
    private final boolean isInitialized;
    private final int changed;

    public ImageTranslationRestart(FeatureSession controller, CaptureSession captureSession, PrivacyPreferences homeViewModel, jh2 onCaptureClick,
            jh2 onGalleryClick, ImageInputMode documentError, boolean isInitialized, int changed) {
        this.controller = controller;
        this.captureSession = captureSession;
        this.homeViewModel = homeViewModel;
        this.onCaptureClick = onCaptureClick;
        this.onGalleryClick = onGalleryClick;
        this.documentError = documentError;
        this.isInitialized = isInitialized;
        this.changed = changed;
    }

    @Override
    public Object u(Object composer, Object force) {
        // The composer handed to u must be an sj2, or the cast throws ClassCastException; the
        // stored changed value is passed on with its lowest bit set, so 0 becomes 1 and 6 becomes
        // 7.
        SharedUtils.renderImageTranslation(controller, captureSession, homeViewModel, onCaptureClick, onGalleryClick,
                documentError, isInitialized, (sj2) composer, changed | 1);
        return am7.a;
    }
}
