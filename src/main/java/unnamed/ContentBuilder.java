/*
 * Composes the confirm label for a selection, adding how many entries the selection's list holds.
 */
package unnamed;

import java.util.List;

/** The legal PDF selection's confirm label (kind 7, ComposeLambdaWrapper's default case): Confirm, with how many are chosen. */
public final class ContentBuilder implements bi2 {
    public final ModifierHolder selection;
    public final int kind;

    public ContentBuilder(ModifierHolder selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 17) != 16)) {
            // The selection's value is read as a List, and its size is the count shown.
            int count = ((List) this.selection.getValue()).size();
            // With three entries chosen, the text is the confirm string followed by " (3)".
            c.showText(CursorColumns.stringResource(cn.brisarel.mobile.R.string.parts_confirm, c) + " (" + count + ")");
        } else {
            // Taken when c.O returns false, so no label is composed.
            c.R();
        }
        return am7.a;
    }
}
