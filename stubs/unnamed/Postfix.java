// Stand-in: kotlin-reflect's VersionRequirementTable proto under a renamed name: its requirement entries.
package unnamed;

import java.util.List;

public final class Postfix {
    public static final Postfix DEFAULT = new Postfix(EmptyLists.EMPTY);

    public final List entries;

    public Postfix(List entries) {
        this.entries = entries;
    }
}
