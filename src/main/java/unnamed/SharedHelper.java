package unnamed;

/**
 * A two-part holder that AppBootstrap fills in place: the membership purchases' store (first the encrypted vault
 * "membership-purchases", second the IO dispatcher it works on) and the lexical analysis retry (first the lexical
 * analysis client, second the retry delays in milliseconds). The analysis view model reads its first part as its target.
 */
public final class SharedHelper {
    public Object first;
    public Object second;

    public final Object getTarget() {
        return this.first;
    }
}
