// Stand-in: androidx.collection's ordered set as BitScanJob walks it, under its renamed name: its store keeps the
// values, the head index, and one link per slot (the next slot's index in bits 31..61; Integer.MAX_VALUE ends).
package unnamed;

public class LinkedEntries {
    public final Store store;

    public LinkedEntries(Store store) {
        this.store = store;
    }

    public static class Store {
        public Object[] values;
        public long[] links;
        public int head = Integer.MAX_VALUE;
    }
}
