// Stand-in: kotlin.enums.EnumEntries under the name EntryList: an enum's constants as a read-only list.
package unnamed;

import java.util.List;

public final class EntryList<E> extends EnumEntriesList<E> {
    private final List<E> entries;

    public EntryList(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
