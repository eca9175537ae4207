// Stand-in: the element type ItemList's set takes, under a renamed name; DispatchFunction kinds 26-28 read its key and
// its content's primary and secondary values.
package unnamed;

public class ListEntry {
    public final Object key;
    public final Content content;

    public ListEntry(Object key, Content content) {
        this.key = key;
        this.content = content;
    }

    public static final class Content {
        public final Object primary;
        public final Object secondary;

        public Content(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
