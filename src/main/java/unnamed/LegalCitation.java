package unnamed;

import java.util.List;

/**
 * A legal answer's citation (DispatchFunction kinds 7 and 11 read and write it): its id, the reference it cites, its
 * label, the cited pages (1-200, ascending), the kind of source, the excerpt quoted and whether it needs review.
 * SwitchLambda2's kind 26 shows its excerpt (tagged legal_citation_excerpt).
 */
public final class LegalCitation {
    public final String id;
    public final String referenceId;
    public final String label;
    public final List pageNumbers;
    public final SourceKind sourceKind;
    public final String excerpt;
    public final boolean reviewRequired;

    public LegalCitation(String id, String referenceId, String label, List pageNumbers, SourceKind sourceKind, String excerpt, boolean reviewRequired) {
        this.id = id;
        this.referenceId = referenceId;
        this.label = label;
        this.pageNumbers = pageNumbers;
        this.sourceKind = sourceKind;
        this.excerpt = excerpt;
        this.reviewRequired = reviewRequired;
    }
}
