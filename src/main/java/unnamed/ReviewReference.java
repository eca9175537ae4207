package unnamed;

import java.util.List;

/** A reference of a legal draft as its review lists it (LegalReviewLambda kind 3): its title, tags, detail and note. */
public final class ReviewReference {
    public final String title;
    public final List tags;
    public final Object detail;
    public final Object note;

    public ReviewReference(String title, List tags, Object detail, Object note) {
        this.title = title;
        this.tags = tags;
        this.detail = detail;
        this.note = note;
    }
}
