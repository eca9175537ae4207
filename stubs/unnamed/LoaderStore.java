// Stand-in: AndroidX collection's SparseArrayCompat under its renamed name, as the loader view model keeps its loaders
// by id; Android's SparseArray does the work.
package unnamed;

import android.util.SparseArray;

public final class LoaderStore extends SparseArray<Object> {
}
