/*
 * Boolean panel whose layout step writes its mutable flag into the semantics receiver through
 * StoreQueries.setFlag. Everything else is inherited from BooleanPanel.
 */
package unnamed;

public final class ToggleCell extends BooleanPanel {
   public boolean flag;

   @Override
   public final void applyLayout(SemanticsReceiver receiver) {
      StoreQueries.setFlag(receiver, this.flag);
   }

   public ToggleCell(PanelContext context, PanelLayout layout, boolean first, boolean second, String text, PanelListener listener, Action action) {
      super(context, layout, first, second, text, listener, action);
   }
}
