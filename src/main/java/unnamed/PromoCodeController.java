package unnamed;

/**
 * The promo code's check, as StateActionHandler kind 12 (the code typed) reads it: the state, the version of the
 * latest check request and its running job. No file creates one or tells the offer and the check's bodies.
 */
public final class PromoCodeController {
    public StateStore uiState;

    public long requestVersion;

    public LaunchedTask checkJob;

    public Object currentOffer() {
        throw new IllegalStateException("PromoCodeController.currentOffer is not in the build");
    }

    public void submitCheck() {
        throw new IllegalStateException("PromoCodeController.submitCheck is not in the build");
    }
}
