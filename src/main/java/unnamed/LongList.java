/*
 * Growable array of primitive longs with two behaviours, chosen by the constructor. The capacity
 * constructor makes a plain list (mode 0) that accepts duplicates. The no-argument constructor
 * makes mode 1, where add skips values already present. elements may be longer than size, and only
 * the first size slots are live.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;
    // 0: plain list, anything else: only distinct values are added
    public final int mode;

    public LongList(int capacity) {
        this.mode = 0;
        this.elements = new long[capacity];
    }

    public final void add(long value) {
        switch (this.mode) {
            case 0:
                {
                    int count = this.size;
                    long[] current = this.elements;
                    if (count == current.length) {
                        // Doubling starts from at least 1, so a zero capacity grows 0, 1, 2, 4
                        // instead of staying empty.
                        this.elements = Arrays.copyOf(current, Math.max(1, count * 2));
                    }
                    long[] target = this.elements;
                    int index = this.size;
                    this.size = index + 1;
                    target[index] = value;
                    return;
                }
            default:
                // contains is a linear scan, so each distinct add costs time in proportion to
                // size.
                if (!contains(value)) {
                    int count = this.size;
                    long[] current = this.elements;
                    if (count >= current.length) {
                        // Growing from the empty array of the no-argument constructor gives max(1,
                        // 0) = 1 slot, then 2, 4 and so on.
                        current = Arrays.copyOf(current, Math.max(count + 1, current.length * 2));
                        this.elements = current;
                    }
                    current[count] = value;
                    // count was read from size, so this always extends size by one.
                    if (count >= this.size) {
                        this.size = count + 1;
                    }
                }
                return;
        }
    }

    /**
     * Appends every value without checking mode, so duplicates can enter even a distinct-only
     * list.
     */
    public void addAll(long[] values) {
        int newSize = this.size + values.length;
        long[] current = this.elements;
        if (newSize > current.length) {
            // Example: size 3, length 4, adding 5 values gives newSize 8 and a capacity of max(8,
            // 8) = 8.
            this.elements = Arrays.copyOf(current, Math.max(current.length * 2, newSize));
        }
        System.arraycopy(values, 0, this.elements, this.size, values.length);
        this.size = newSize;
    }

    public boolean contains(long value) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        }
        // An out-of-range index goes to the reporter with the index and size in the message; 0 is
        // returned only if the reporter returns.
        ErrorReporter.outOfBounds(Builders2.join(index, "Invalid index ", ", size is "), this.size);
        return 0L;
    }

    /**
     * Removes only the first match, shifting later elements left by one; an absent value leaves
     * the list unchanged.
     */
    public void remove(long element) {
        for (int i = 0; i < this.size; i++) {
            if (element == this.elements[i]) {
                for (int i2 = i; i2 < this.size - 1; i2++) {
                    long[] current = this.elements;
                    current[i2] = current[i2 + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public LongList() {
        this.mode = 1;
        this.elements = new long[0];
    }
}
