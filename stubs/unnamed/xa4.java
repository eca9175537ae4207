// Stand-in: a long-keyed sparse array under its renamed name (f its size, g the value at an index),
// handing on to Android's LongSparseArray.
package unnamed;

import android.util.LongSparseArray;

public class xa4 extends LongSparseArray<tq5> {
    public int f() {
        return size();
    }

    public tq5 g(int index) {
        return valueAt(index);
    }
}
