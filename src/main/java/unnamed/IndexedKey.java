/*
 * Identifies one indexed slot of a ze5 base, equal to another only when both the base (by equals)
 * and the index match.
 */
package unnamed;

public final class IndexedKey extends ze5 {
    public final ze5 base;
    public final int index;

    public IndexedKey(ze5 base, int index) {
        super();
        this.base = base;
        this.index = index;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IndexedKey) {
            IndexedKey other = (IndexedKey) object;
            if (other.base.equals(this.base) && other.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 on a base that hashes to 100 gives 162.
        int n = this.index * 31;
        return this.base.hashCode() + n;
    }
}
