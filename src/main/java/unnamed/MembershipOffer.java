package unnamed;

/** A plan offered for one billing period (VoiceInputComposable's plan card): its price, and the introductory one. */
public final class MembershipOffer {
    public final PriceInfo pricing;

    public MembershipOffer(PriceInfo pricing) {
        this.pricing = pricing;
    }
}
