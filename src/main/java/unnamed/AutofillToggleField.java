/*
 * Fills a schema node for a boolean panel: it copies the check state, sets an option constant,
 * adds a toggle-type autofill value derived from checkState, and installs a NodeTask callback; all
 * other behaviour and construction come from BooleanPanel.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleField extends BooleanPanel {
    /**
     * Read on every onFill, so it must be set before the node is filled; a null here yields a true
     * toggle, since null differs from both Off and Indeterminate.
     */
    public CheckState checkState;

    @Override
    public final void onFill(SchemaBuilder node) {
        SchemaHelper.setCheckState(node, this.checkState);
        SchemaHelper.setOption(node, WindowUtils.OP_TWO);
        // The autofill toggle is true for every check state except Off and Indeterminate.
        SchemaHelper.setAutofillValue(node, new AutofillValueHolder(AutofillValue.forToggle(this.checkState != CheckState.Off && this.checkState != CheckState.Indeterminate)));
        SchemaHelper.setCallback(node, new NodeTask(node, 2));
    }

    public AutofillToggleField(InteractionTracker tracker, PanelLayout indication, boolean enabled, boolean focusable, String label, PanelListener role, Action action) {
        super(tracker, indication, enabled, focusable, label, role, action);
    }
}
