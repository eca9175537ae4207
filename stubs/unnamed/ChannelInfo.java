// Stand-in: kotlin's KProperty under a renamed name, as the semantics setters' delegated properties (StoreQueries.properties)
// list them; no setter here is a delegate, so the list is empty.
package unnamed;

public interface ChannelInfo {
}
