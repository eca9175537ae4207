package unnamed;

import java.util.List;

/**
 * A local reference attached to the legal draft, as the workbench's reference card shows it (ComposeContentLambda2
 * kind 4): its id (checked against the state's invalid local reference ids), title, tags and the detail shown beside
 * them.
 */
public final class LegalLocalReference {
    public final String id;
    public final String title;
    public final List tags;
    public final Object detail;

    public LegalLocalReference(String id, String title, List tags, Object detail) {
        this.id = id;
        this.title = title;
        this.tags = tags;
        this.detail = detail;
    }
}
