package unnamed;

/**
 * What a legal task response reports as left: a trial count (null when unlimited), or a quota kind
 * and amount in place of trials.
 */
public final class Quota {
    public final Integer remainingTrials;
    public final boolean trialsUnlimited;
    public final String quotaKind;
    public final Integer quotaAmount;

    public Quota(Integer remainingTrials, boolean trialsUnlimited, String quotaKind, Integer quotaAmount) {
        this.remainingTrials = remainingTrials;
        this.trialsUnlimited = trialsUnlimited;
        this.quotaKind = quotaKind;
        this.quotaAmount = quotaAmount;
    }
}
