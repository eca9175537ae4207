/*
 * Composable content for one page of legal materials. It shows a heading with the page number, a
 * line with the item count and the selection count, one selectable row per material, and then an
 * organize button. Each row holds a checkbox, name and info text, a status line, preview text and
 * a check button. Row and button enablement reads the busy flag, the load state, the uploading
 * flag and the UI state's localReferenceBusy. Click handlers are stored in the composer's
 * remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LegalMaterialsContent implements ComposableFunction {
    public final SelectionCallbacks $callbacks;
    public final boolean $canOrganize;
    public final LegalData $group;
    public final boolean $isBusy;
    public final ModifierHolder $isUploading;
    public final ModifierHolder $loadState;
    public final Function1 $onOrganize;
    public final int $pageIndex;
    public final ModifierHolder $previewState;
    /**
     * Holds NameKey values wrapping material ids. Rows test membership with a freshly built
     * NameKey(id), so the lookup relies on NameKey equality rather than identity.
     */
    public final Set $selectedIds;
    public final MutableState $uiState;

    public LegalMaterialsContent(int i, LegalData legalData, Set set, boolean z, boolean z2, Function1 function1, WorkbenchCallbacks workbenchCallbacks, ModifierHolder modifierHolder, ModifierHolder modifierHolder2, MutableState mutableState, SelectionCallbacks selectionCallbacks, ModifierHolder modifierHolder3) {
        this.$pageIndex = i;
        this.$group = legalData;
        this.$selectedIds = set;
        this.$canOrganize = z;
        this.$isBusy = z2;
        this.$onOrganize = function1;
        this.$loadState = modifierHolder;
        this.$isUploading = modifierHolder2;
        this.$uiState = mutableState;
        this.$callbacks = selectionCallbacks;
        this.$previewState = modifierHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        LegalData legalData = this.$group;
        ArrayList items = legalData.items;
        // The second argument is false only when the flags masked with 0x11 equal 16 (bit 4 set,
        // bit 0 clear), which lets the composer skip. With flags 16 the body may be skipped; with
        // 0 or 17 it runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // The page number is shown one-based, so pageIndex 0 is displayed as 1.
            String string$default = CursorUtil.getString(2131690429, new Object[]{this.$pageIndex + 1}, composer);
            TextStyle bodyStyle = ((KeyEventDispatcher) composer.consume(LocalTypographyProvider.typography)).bodyStyle;
            Object[] counts = new Object[2];
            TextComposables.Text(string$default, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
            // Entry 0 is the total number of items and entry 1 is the selection size. For example,
            // 5 items with 2 selected fill the array as {5, 2} for the second line.
            counts[0] = items.size();
            Set z = this.$selectedIds;
            counts[1] = z.size();
            TextComposables.Text(CursorUtil.getString(2131690440, counts, composer), null, Colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // Opens a replace group around all rows. It is closed by the endGroup(false) after the
            // loop.
            composer.startReplaceGroup(-297716024);
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            boolean isBusy = this.$isBusy;
            EmptyToken emptyToken = ComposeConstants.EMPTY;

            // One selectable row per material: checkbox, details, preview and a check button.
            Iterator objects = items.iterator();
            while (objects.hasNext()) {
                MaterialItem mI = (MaterialItem) objects.next();
                Dividers.HorizontalDivider(null, 0.0f, Colors.divider, composer, 0, 3);
                TextResource rowModifierFinal = Sizing.height(Sizing.Default, 48.0f, 0.0f, 2);
                String id = mI.id;
                String previewText = mI.previewText;
                boolean isReady = mI.isReady;
                boolean containedBool = z.contains(new NameKey(id));
                // Toggling is enabled only when the item is ready or has a result, and nothing is
                // busy: not isBusy, not loading, not uploading, and not localReferenceBusy. An
                // item that is neither ready nor has a result is disabled whatever the busy state.
                boolean zBooleanValue = !isReady && mI.getResult() == null ? false : !isBusy && !Interpolators.isLoading(this.$loadState) && !((Boolean) this.$isUploading.getValue()).booleanValue() && !((LegalWorkbenchUiState) this.$uiState.getValue()).localReferenceBusy;
                Padding padding = new Padding(1);
                // The selection handler is rebuilt when the group, the selection set or the item
                // changes, or when the slot still holds the empty token on first composition.
                // Otherwise the remembered instance is reused across recompositions.
                boolean zChanged = composer.changed(legalData) | composer.changed(z) | composer.changed(mI);
                Object value = composer.rememberedValue();
                if (zChanged || value == emptyToken) {
                    value = new SelectionHandler(this.$callbacks, legalData, z, mI, 1);
                    composer.updateRememberedValue(value);
                }
                // The row is 48 high, selectable with the current checked and enabled states, and
                // test-tagged with the legal_material_page_ prefix plus the item id.
                TextResource selectableToggleableElement = Builders2.withTestTag("legal_material_page_", id, RecordMapper.selectable(rowModifierFinal, containedBool, zBooleanValue, padding, (Function1) value));
                RowMeasurePolicy middleHorizontallyOrDefault = Arrangement.rowMeasurePolicy(Vertical.DEFAULT, Alignments.rowAlignment, composer, 0);
                // The change-count hash, the current locals and the materialized modifier are
                // captured before startNode so that the node created or reused below can be
                // updated with them.
                int iHashCodeLong = Long.hashCode(composer.changeCount);
                CompositionLocalScope localsInScope = composer.getCurrentCompositionLocalScope();
                TextResource newThreadCheckMs = Logger2.materializeModifier(composer, selectableToggleableElement);
                ComposeNodes.Applier.getClass();
                composer.startNode();
                NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
                // A layout node is created while inserting (first composition) and reused on later
                // recompositions.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = KeyStoreLock.SetMeasurePolicy;
                // Sets the measure policy, the locals and the key hash, then applies pending
                // updates before setting the modifier.
                Updaters.set(setMeasurePolicy, composer, middleHorizontallyOrDefault);
                NodeSetter setDensity = KeyStoreLock.SetDensity;
                Updaters.set(setDensity, composer, localsInScope);
                NodeSetter setCompositeKeyHash = KeyStoreLock.SetCompositeKeyHash;
                Updaters.set(setCompositeKeyHash, composer, Integer.valueOf(iHashCodeLong));
                Updaters.applyPending(composer);
                NodeSetter setModifier = KeyStoreLock.SetModifier;
                Updaters.set(setModifier, composer, newThreadCheckMs);
                // The checked state is read again from the selection set. The fourth argument is
                // the ready-or-result condition alone, without the busy checks used for the row.
                AppUtils.Checkbox(z.contains(new NameKey(id)), null, null, isReady || mI.getResult() != null, null, composer, 48, 52);
                TextResource absoluteSpacedAligned = RecordMapper.padding(new ThresholdState(1.0f, true), 8.0f);
                // The inner column has padding 8 and places its children 6 apart.
                ColumnMeasurePolicy coOccurrenceThreshold = Shapes.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new Check(7)), Alignments.columnAlignment, composer, 6);
                int iHashCodeLong1 = Long.hashCode(composer.changeCount);
                CompositionLocalScope localsInScope1 = composer.getCurrentCompositionLocalScope();
                TextResource newThreadCheckMs1 = Logger2.materializeModifier(composer, absoluteSpacedAligned);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, coOccurrenceThreshold);
                Updaters.set(setDensity, composer, localsInScope1);
                Builders.setCompositeKeyHash(iHashCodeLong1, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, newThreadCheckMs1);
                TextComposables.Text(CursorUtil.getString(2131690439, new Object[]{mI.name, mI.info}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The status text chooses among three strings: ready takes precedence, then having
                // a result, and otherwise the third string. A ready item that also has a result
                // shows the ready string.
                String status = CursorUtil.getStringRes(isReady ? 2131690404 : mI.getResult() != null ? 2131690399 : 2131690435, composer);
                long mutedText = Colors.mutedText;
                TextComposables.Text(status, null, mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // These two calls close the column node and then the row node, in the reverse
                // order of their startNode calls.
                composer.endGroup(true);
                composer.endGroup(true);
                // A blank preview shows a muted placeholder string instead. Each branch has its
                // own group key so that switching between them is tracked as a replacement.
                if (CharSequences.isBlank(previewText)) {
                    composer.startReplaceGroup(1349347435);
                    TextComposables.Text(CursorUtil.getStringRes(2131690436, composer), null, mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1120046344);
                    // Non-blank preview text is tagged with the legal_material_preview_ prefix
                    // plus the item id.
                    TextComposables.Text(previewText, CameraComposeUtils.withSheetName(noOpModifier, "legal_material_preview_" + id), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, composer, 0, 24576, 245756);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(-1119747380);
                // The check button ignores the uploading flag and the item's ready state. It is
                // enabled unless isBusy, loading or localReferenceBusy is set.
                boolean z3 = (isBusy || Interpolators.isLoading(this.$loadState) || ((LegalWorkbenchUiState) this.$uiState.getValue()).localReferenceBusy) ? false : true;
                TextResource checkModifier = CameraComposeUtils.withSheetName(noOpModifier, "legal_material_check_" + id);
                // The check callback depends only on the group and the item, so selection changes
                // do not rebuild it.
                boolean zChanged2 = composer.changed(legalData) | composer.changed(mI);
                Object value2 = composer.rememberedValue();
                if (zChanged2 || value2 == emptyToken) {
                    value2 = new CheckCallback(legalData, mI, this.$previewState, 1);
                    composer.updateRememberedValue(value2);
                }
                UiComposables.Button((Action) value2, checkModifier, z3, null, null, null, ComposeUiUtils.checkLabel, composer, 805306368, 504);
                composer.endGroup(false);
            }
            // Closes the rows group opened before the loop.
            composer.endGroup(false);
            // Organize is enabled only when organizing is allowed and isBusy is false.
            boolean z2 = (!this.$canOrganize || isBusy) ? false : true;
            TextResource organizeModifier = CameraComposeUtils.withSheetName(noOpModifier, "legal_material_organize_" + legalData.label);
            Function1 function1 = this.$onOrganize;
            // changedInstance compares onOrganize by identity, so passing a new lambda instance
            // rebuilds the remembered handler.
            boolean zChangedInstance = composer.changedInstance(function1) | composer.changed(legalData);
            Object value3 = composer.rememberedValue();
            if (zChangedInstance || value3 == emptyToken) {
                value3 = new OrganizeCallback(6, function1, legalData, false);
                composer.updateRememberedValue(value3);
            }
            UiComposables.Button((Action) value3, organizeModifier, z2, null, null, null, ComposeUiUtils.organizeLabel, composer, 805306368, 504);
        } else {
            // Nothing relevant changed, so the composer skips this group's content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
