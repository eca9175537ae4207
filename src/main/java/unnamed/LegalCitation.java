package unnamed;

/** A legal citation's excerpt, as SwitchLambda2's kind 26 shows it (tagged legal_citation_excerpt). */
public final class LegalCitation {
    public final String excerpt;

    public LegalCitation(String excerpt) {
        this.excerpt = excerpt;
    }
}
