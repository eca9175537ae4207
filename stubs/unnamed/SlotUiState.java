// Stand-in: the item state handed to the clickable slot (SlotRenderer.renderSlot); ContentSlot only hands it on.
package unnamed;

public class SlotUiState {
}
