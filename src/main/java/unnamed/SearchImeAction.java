package unnamed;

/** The phrasebook search field's search key (kind 0): the query is already live, so it only clears focus, closing the keyboard. */
public final class SearchImeAction implements lh2 {
    public final ClickHandler focusManager;
    public final int kind;

    public SearchImeAction(ClickHandler focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Object b(Object keyboardActionScope) {
        focusManager.clearFocus(false);
        return am7.a;
    }
}
