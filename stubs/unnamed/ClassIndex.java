// Stand-in: kotlin-reflect's VersionRequirementTable under a renamed name: its requirement entries, EMPTY when a package has none.
package unnamed;

import java.util.List;

public final class ClassIndex {
    public static final Object COMPANION = new Object();
    public static final ClassIndex EMPTY = new ClassIndex(EmptyLists.EMPTY);

    public final List entries;

    public ClassIndex(List entries) {
        this.entries = entries;
    }
}
