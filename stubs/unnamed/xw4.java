// Stand-in: androidx.collection's MutableScatterSet under its short name xw4, over a LinkedHashSet: a adds, l removes
// (each saying whether the set changed), c tells whether it holds an element, b() empties it. Its fields are the
// scatter set's slots as the library's readers walk them: b the elements, a the metadata, one byte a slot (below 128
// where the slot is full, 0x80 where empty) in groups of eight, the last group (after the seven slots of the one before
// it) empty.
package unnamed;

import java.util.LinkedHashSet;

public final class xw4 {
    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();
    public long[] a = layout(0);
    public Object[] b = new Object[8 * a.length];

    public boolean a(Object element) {
        return changed(elements.add(element));
    }

    public boolean l(Object element) {
        return changed(elements.remove(element));
    }

    public boolean c(Object element) {
        return elements.contains(element);
    }

    public void b() {
        elements.clear();
        changed(true);
    }

    private static long[] layout(int size) {
        // Groups 0..n-2 hold 8 * (n - 2) + 7 slots; the last group is the end marker.
        int groups = Math.max(2, (size + 1 + 7) / 8 + 1);
        long[] metadata = new long[groups];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        return metadata;
    }

    private boolean changed(boolean changed) {
        if (changed) {
            long[] metadata = layout(elements.size());
            Object[] slots = new Object[8 * metadata.length];
            int index = 0;
            for (Object element : elements) {
                slots[index] = element;
                metadata[index >> 3] &= ~(0xffL << ((index & 7) << 3));
                index++;
            }
            a = metadata;
            b = slots;
        }
        return changed;
    }
}
