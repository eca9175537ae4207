package unnamed;

/** The image translation screen's save and share state (ImageTranslationController.g): whether one runs (a), its failure (b). */
public final class ImageSessionState {
    public final boolean a;
    public final ImageSessionError b;

    public ImageSessionState(boolean a, ImageSessionError b) {
        this.a = a;
        this.b = b;
    }
}
