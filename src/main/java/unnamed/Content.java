/*
 * Immutable holder for one page of list content: the items, a total count and a flag for whether
 * more are loading. Equality and hashing use all three values. It also has a static helper that
 * prefers a context's application context.
 */
package unnamed;

import java.util.ArrayList;

public final class Content implements PagedContent, ListState {
    public final ArrayList items;
    public final int total;
    public final boolean loadingMore;

    /**
     * Takes the total first, then the items; the list is stored as given, not copied.
     */
    public Content(int i, ArrayList arrayList, boolean z) {
        this.items = arrayList;
        this.total = i;
        this.loadingMore = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content content = (Content) other;
        // Lists compare element by element, so two pages with equal items, total and flag are
        // equal.
        return this.items.equals(content.items) && this.total == content.total && this.loadingMore == content.loadingMore;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loadingMore) + Builders.combineInt(this.total, this.items.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", loadingMore=");
        return StringBuilders.finish(sb, this.loadingMore, ")");
    }

    /** Under the same name, CameraX's ContextUtil.getApplicationContext (ContinuationDispatcher kind 27). */
    public static android.content.Context of(android.content.Context context) {
        android.content.Context application = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        return application != null ? application : context;
    }
}
