/*
 * Compose content lambda whose constructor picks one of two modes, and the same fields hold
 * different things in each. Mode 0 draws a bordered row for the list item at a given index. That
 * row is marked selected when the current draft has a selected material with the same id. Mode 1
 * draws a field entry; when it is not the field's current value it is first swapped for a matching
 * entry from a state list, and it is skipped if none is found.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableItemContent implements ComposeLambda {
    /**
     * Set to 0 by the list constructor and 1 by the field-state constructor. invoke treats any
     * value other than 0 like 1.
     */
    public final int mode;
    public final Object items;
    public final MutableState selectedState;
    public final ModifierHolder scope;
    public final Object selectedKey;
    public final Object contentState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                Store store = (Store) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Standard change-flag bits: when the low pair of bits is unknown, the composer is
                // asked and 4 (changed) or 2 (same) is recorded for the store. Bits 48 do the same
                // for the index, with 32 or 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(store) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // The masked value equals 146 only when both arguments reported unchanged and bit
                // 0 is clear. That result and bit 0 go to composer.shouldExecute, which decides
                // between drawing and skipToGroupEnd.
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    // The index from the second argument picks the entry. An index outside the
                    // list makes List.get throw.
                    MaterialEntry entry = (MaterialEntry) ((List) this.items).get(iIntValue);
                    composer.startReplaceGroup(1351909902);
                    LegalDraft draft = ((LegalWorkbenchUiState) this.selectedState.getValue()).draft;
                    // Stays false when the draft is null or has no materials. The loop stops at
                    // the first material that is both selected and shares the entry's material id.
                    boolean z = false;
                    if (draft != null) {
                        List materials = draft.materials;
                        if (materials != null && !materials.isEmpty()) {
                            Iterator it = materials.iterator();
                            while (it.hasNext()) {
                                DraftMaterial material = (DraftMaterial) it.next();
                                if (material.selected && Intrinsics.areEqual(material.id, entry.material.id)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The selection flag z and the three holders are captured in the remembered
                    // row-content lambda, so the row sees the value computed in this pass.
                    v17.a(null, Dimens.MediumSpacing, AppColors.surface, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).contentColor, 0.0f, 0.0f, e93.b(1.0F, AppColors.outline), ComposableLambdas.rememberLambda(1301575536, new MaterialRowContent(entry, this.scope, (ModifierHolder) this.selectedKey, this.selectedState, (ModifierHolder) this.contentState, z), composer), composer, 12582912, 49);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                vk fieldScope = (vk) obj;
                my4 wrapper = (my4) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                // True when the field's current value equals the entry this lambda was built for.
                boolean zEquals = Intrinsics.areEqual(((SeekableState) this.items).getCurrentValue().getValue(), (my4) this.selectedKey);
                // When the scope holder reads false and this is not the current entry, the
                // incoming wrapper is replaced by a match from the state list, or by null when
                // nothing matches. The Boolean cast throws if the holder holds anything else.
                if (!((Boolean) this.scope.getValue()) && !zEquals) {
                    List list = (List) this.selectedState.getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    my4 found = null;
                    // Search from the end for the last entry equal to the current one
                    while (listIterator.hasPrevious()) {
                        Object objPrevious = listIterator.previous();
                        if (Intrinsics.areEqual(wrapper, (my4) objPrevious)) {
                            found = (my4) objPrevious;
                            break;
                        }
                    }
                    wrapper = found;
                }
                // Both branches open a group with their own key, and the endGroup below closes
                // whichever one was opened. A null wrapper therefore yields an empty group instead
                // of unbalanced groups.
                if (wrapper == null) {
                    composer2.startReplaceGroup(105930796);
                } else {
                    composer2.startReplaceGroup(-1520603531);
                    ItemContents.itemContent(wrapper, (bf6) this.contentState, ComposableLambdas.rememberLambda(-1263531443, new ComposableBody(5, wrapper, fieldScope), composer2), composer2, 384);
                }
                composer2.endGroup(false);
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 stores the field state in items, the wrapper in selectedKey and the style in
     * contentState.
     */
    public ComposableItemContent(SeekableState fieldState, my4 wrapper, cf6 contentStyle, ModifierHolder modifierHolder, MutableState mutableState) {
        this.mode = 1;
        this.items = fieldState;
        this.selectedKey = wrapper;
        this.contentState = contentStyle;
        this.scope = modifierHolder;
        this.selectedState = mutableState;
    }

    /**
     * Mode 0 stores the material list in items and the draft state in selectedState. The three
     * holders go to scope, selectedKey and contentState.
     */
    public ComposableItemContent(List list, MutableState mutableState, ModifierHolder modifierHolder, ModifierHolder modifierHolder2, ModifierHolder modifierHolder3) {
        this.mode = 0;
        this.items = list;
        this.selectedState = mutableState;
        this.scope = modifierHolder;
        this.selectedKey = modifierHolder2;
        this.contentState = modifierHolder3;
    }
}
