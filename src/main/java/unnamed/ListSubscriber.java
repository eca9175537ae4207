package unnamed;

/** Holds the subscription that ActionTask kind 0 starts when its effect enters; EffectDisposal kind 2 ends it. */
public final class ListSubscriber {
    public jh2 subscription;
}
