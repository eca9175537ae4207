/*
 * Immutable holder that pairs a WindowUtils session and a PageDocument with a page index, all set
 * once in the constructor.
 */
package unnamed;

public final class DocumentSessionEntry {
    public final WindowUtils session;
    public final PageDocument document;
    public final int pageIndex;

    public DocumentSessionEntry(WindowUtils windowUtils, PageDocument pageDocument, int i) {
        this.session = windowUtils;
        this.document = pageDocument;
        this.pageIndex = i;
    }
}
