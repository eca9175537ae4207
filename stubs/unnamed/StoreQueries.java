// Stand-in: Compose UI's semantics property setters under the name StoreQueries, with the members the part 8 files call:
// setFlag sets a toggleable node's state.
package unnamed;

public final class StoreQueries {
    private StoreQueries() {
    }

    public static void setFlag(SemanticsReceiver receiver, boolean on) {
        receiver.properties.put("ToggleableState", on);
    }
}
