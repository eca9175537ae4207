package unnamed;

import java.util.LinkedHashSet;

/**
 * A screen's selection, as each caller reads it: the id selected now and the check an id must still pass
 * (ReviewSelectionAction kind 5); the selected item and the tokens of the effects that hold it, the selection ending
 * when the last token is released (ContinuationBody kind 1); the owner whose state holds the chosen option and the
 * block that switches to another (SuspendLambdaTask block 18).
 */
public final class SelectionController {
    public String selectedId;
    public final lh2 isSelectable;
    public final LinkedHashSet activeTokens = new LinkedHashSet();
    public final MutableState2 state = new MutableState2(new SelectionState(null));
    public final SelectionOwner owner;
    public final Transform selectionBlock;

    public SelectionController(lh2 isSelectable, SelectionOwner owner, Transform selectionBlock) {
        this.isSelectable = isSelectable;
        this.owner = owner;
        this.selectionBlock = selectionBlock;
    }

    /** Makes the item the current selection. */
    public final void select(Selectable selectable) {
        this.state.setValue(new SelectionState(selectable));
    }
}
