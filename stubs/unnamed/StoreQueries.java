// Stand-in: Compose UI's semantics property setters under the name StoreQueries, with the members the Compose copies call:
// setFlag sets a toggleable node's state; initialize marks a lazy layout's node a traversal group (its items are read
// together); properties, the delegated properties (ChannelInfo) of the setters.
package unnamed;

public final class StoreQueries {
    public static final ChannelInfo[] properties = new ChannelInfo[0];

    private StoreQueries() {
    }

    public static void setFlag(SemanticsReceiver receiver, boolean on) {
        receiver.properties.put("ToggleableState", on);
    }

    public static void initialize(SchemaBuilder store) {
        store.set("IsTraversalGroup", Boolean.TRUE);
    }
}
