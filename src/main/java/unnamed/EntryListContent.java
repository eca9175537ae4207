package unnamed;

import java.util.List;

/**
 * The history entry at an index of a day's list: its summary, and a button that hands the entry to
 * the open action.
 */
public final class EntryListContent extends PlainRow {
    public final int kind;
    public final lh2 onOpen;
    public final List entries;

    public EntryListContent(int kind, lh2 onOpen, List entries) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.entries = entries;
    }

    @Override
    protected void show(int index, Composer composer) {
        HistoryRecord entry = (HistoryRecord) entries.get(index);
        text(entry.getSummary(), "history_entry", composer);
        button("history_open_" + entry.getId(), () -> onOpen.b(entry), composer);
    }
}
