/*
 * Compose content for one indexed row. It first records in the dirty flags whether the position
 * changed, then either emits the row or skips it. An emitted row wraps ItemContent, built from a
 * PageSpec of the document and position, together with whether that PageSpec is in the selected
 * list held by modifier.
 */
package unnamed;

import java.util.List;

public final class ItemRowContent implements ComposeLambda {

    public final LegalPdfDocument document;
    public final ModifierHolder modifier;
    public final ImageCompressor compressor;
    public final boolean selected;
    public final ItemActions actions;

    public ItemRowContent(LegalPdfDocument itemsState, ModifierHolder modifier, ImageCompressor compressor, boolean content, ItemActions actions) {
        super();
        this.document = itemsState;
        this.modifier = modifier;
        this.compressor = compressor;
        this.selected = content;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object index, Object changed, Object executing, Object flags) {
        ItemScope itemScope = (ItemScope) index;
        int position = (Integer) changed;
        sj2 composer = (sj2) executing;
        int dirty = (Integer) flags;
        itemScope.getClass();
        int changedBits;
        // When bits 16 and 32 are both clear, the composer is asked whether position changed: 32
        // is set if it did, 16 if not. Example: dirty = 0 with a changed position gives 32. The
        // second argument below is false only when the bits under mask 145 are exactly 144.
        if ((dirty & 48) == 0) {
            if (composer.d(position)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }

            dirty |= changedBits;
        }

        // Skip the row when nothing it depends on has changed.
        if (composer.O(dirty & 1, (dirty & 145) != 144)) {
            LegalPdfDocument index1 = this.document;
            PageSpec index0 = new PageSpec(index1, position);
            ModifierHolder selected1 = this.modifier;
            // Selection is looked up for each row in the current list value of modifier.
            boolean contains = ((List) selected1.getValue()).contains(index0);
            long color = Dimensions.value;
            v17.a(null, ((lo6) composer.j(ShapeResolver.converter)).c, color, 0L, 0.0F, 0.0F, null,
                    Strings.composableLambda(-675957396, new ItemContent(index0, this.compressor, this.selected, contains, this.actions, index1, position, selected1), composer),
                    composer, 12582912, 121);
        } else {
            composer.R();
        }

        return am7.a;
    }
}
