package unnamed;

/**
 * A screen's selection: the id selected now and the check an id must still pass (ReviewSelectionAction kind 5), and,
 * while selection is enabled, the screen whose session's current entry is the one selected (MultiFunction kind 1).
 */
public final class SelectionController {
    public String selectedId;
    public final lh2 isSelectable;
    public boolean enabled;
    public final SelectionScreen screenState = new SelectionScreen();

    public SelectionController(lh2 isSelectable) {
        this.isSelectable = isSelectable;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
