package unnamed;

/**
 * An option of a selectable list as its row hands it on: the row's callback receives its value
 * (TaskDispatcher2 kind 27); the list's state says which item is selected.
 */
public final class SelectionItem {
    public final Object value;

    public SelectionItem(Object value) {
        this.value = value;
    }
}
