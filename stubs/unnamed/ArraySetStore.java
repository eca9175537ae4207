// Stand-in: androidx.collection's ArraySet storage under the names its index lookup (AppUtils.indexOf) reads: the
// sorted hashes X, the values Y at the same indexes, and the size Z.
package unnamed;

public class ArraySetStore {
    public int[] X = new int[0];
    public Object[] Y = new Object[0];
    public int Z;
}
