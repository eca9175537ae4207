// Stand-in: kotlin.enums.EnumEntries under the name EnumEntriesList: an enum's constants as a read-only list (g22 is one).
package unnamed;

import java.util.AbstractList;

public abstract class EnumEntriesList<E> extends AbstractList<E> {
}
