// Stand-in: Compose's SnapshotStateMap under its renamed name, without snapshots: a map whose record counts its
// modifications, so an iterator can tell that the map changed under it.
package unnamed;

import java.util.LinkedHashMap;

public class StateMap {
    public final LinkedHashMap map = new LinkedHashMap();
    public final Record record = new Record();

    public Record readRecord() {
        return this.record;
    }

    public Object put(Object key, Object value) {
        this.record.modification++;
        return this.map.put(key, value);
    }

    /** The map's state record: its modification count. */
    public static final class Record {
        public int modification;
    }
}
