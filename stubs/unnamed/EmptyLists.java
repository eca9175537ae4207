// Stand-in: kotlin's EmptyList under a renamed holder (both names its readers use): the real empty list object.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;
    public static final List INSTANCE = EMPTY;

    private EmptyLists() {
    }
}
