// Stand-in: the iterator of Compose's SnapshotStateMap under its renamed name: the map it walks, the entry it is on,
// and the modification count it expects the map to still have.
package unnamed;

import java.util.Map;

public class StateMapIterator {
    public final StateMap map;
    public Map.Entry current;
    public int expectedModification;

    public StateMapIterator(StateMap map) {
        this.map = map;
        this.expectedModification = map.readRecord().modification;
    }
}
