// Stand-in: kotlin's AbstractMutableList under its renamed name: a java.util.AbstractList whose remove by index is
// removeAt (kotlin's own declares size final, which the renamed subclasses override).
package unnamed;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList {
    public final int kind;

    public MutableListBase(int kind) {
        this.kind = kind;
    }

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
