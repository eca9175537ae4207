// Stand-in: Compose foundation's text field selection state as its context menu (DispatchingFunction2 kind 18) reads it: whether the field is enabled, the item selected in it, the selection in the field's transformed text, the mapping of transformed offsets back to the text, and the menu's actions.
package unnamed;

public final class QuotaHolder {
    public final boolean enabled;
    public final MenuItemInfo selected;
    public final RangeValue selection;
    public final OffsetMapping pageIndexer;
    public final Object actions;

    public QuotaHolder(boolean enabled, MenuItemInfo selected, RangeValue selection, OffsetMapping pageIndexer, Object actions) {
        this.enabled = enabled;
        this.selected = selected;
        this.selection = selection;
        this.pageIndexer = pageIndexer;
        this.actions = actions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MenuItemInfo selectedItem() {
        return selected;
    }
}
