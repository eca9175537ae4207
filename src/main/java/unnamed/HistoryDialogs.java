/*
 * Composable pieces of a history screen: an error-code lookup, a delete confirmation, a details
 * view inside a pull-to-refresh box, a settings panel with a disable confirmation, and a single
 * item pill. The four show functions each open a restart group, fold per-argument change bits into
 * a dirty mask, skip their body when nothing changed, and hand their arguments to a restart block.
 * Where remembered values are used, they are read and written in a fixed call order, so the steps
 * in those bodies must keep their order across recompositions.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import kotlin.jvm.functions.Function1;

public abstract class HistoryDialogs {
    /**
     * Shared formatter giving year-month-day with a 24-hour time to the minute, with no seconds or
     * time zone.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // getClass() only dereferences the formatter, so a null would throw NullPointerException
        // before the field is assigned.
        formatter.getClass();
        DATE_TIME_FORMATTER = formatter;
    }

    // Maps an error code to its localized message; unknown codes get the generic one
    public static final String historyStatusText(String errorCode, Composer composer) {
        int hashCode = errorCode.hashCode();
        int groupKey;
        int resId;
        // Compares the string's hash first and then confirms with equals, so a code that merely
        // shares a hash still falls to the generic pair. Each match sets both a composer group key
        // and a string resource id, and all three fallback branches use the same pair.
        if (hashCode != -1625724613) {
            if (hashCode != -1548612125) {
                if (hashCode == 1283779614 && errorCode.equals("query_too_long")) {
                    groupKey = 870667664;
                    resId = 2131689977;
                } else {
                    groupKey = 870669296;
                    resId = 2131690017;
                }
            } else if (errorCode.equals("offline")) {
                groupKey = 870663788;
                resId = 2131689974;
            } else {
                groupKey = 870669296;
                resId = 2131690017;
            }
        } else if (errorCode.equals("rate_limited")) {
            groupKey = 870665617;
            resId = 2131689979;
        } else {
            groupKey = 870669296;
            resId = 2131690017;
        }
        return StringBuilders.buildString(composer, groupKey, resId, composer, false);
    }

    /**
     * pendingId may be null, but onConfirm and onDismiss must be non-null.
     */
    public static final void showDeleteConfirm(String pendingId, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        // Dereferencing each callback makes a null throw NullPointerException before any group is
        // started.
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1158442396);
        // Each argument gets a three-bit slot where 4 marks a new value and 2 the same one, ORed
        // onto the caller's bits. Example: an unchanged id and the same two callback instances
        // give 2|16|128 = 0x92.
        int dirty = changed | (composer.changed(pendingId) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        boolean shown = true;
        // Work is skipped only when bit 0 is clear and every slot reads unchanged, so dirty & 0x93
        // equals 0x92. The flag argument moves onConfirm from bits 4-6 to 13-15 and onDismiss from
        // bits 7-9 to 16-18, their slots in confirmDialog.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The dialog is visible while an entry is pending deletion
            ConfirmDialogs.confirmDialog(pendingId == null ? false : shown, CursorColumns.stringResource(2131689938, composer), CursorColumns.stringResource(2131689934, composer), CursorColumns.stringResource(2131689933, composer), onConfirm, onDismiss,
                    null, "history_delete_confirm", null, true, false, false, composer,
                    0xe000 & dirty << 9 | 0x30c00000 | dirty << 9 & 0x70000, 3392);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the block gets the
        // same arguments and the caller's original changed value, not dirty.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdater(pendingId, onConfirm, onDismiss, changed, 10);
        }
    }

    /**
     * Every argument must be non-null; the getClass() calls below throw NullPointerException on a
     * null one.
     */
    public static final void showHistoryDetails(UiState state, Function1 onSelect, Function1 onEdit, Action onSave, Action onClose, Function1 onTabChange, Action onHide, Action onReload, Composer composer, int changed) {
        state.getClass();
        onSelect.getClass();
        onEdit.getClass();
        onSave.getClass();
        onClose.getClass();
        onTabChange.getClass();
        onHide.getClass();
        onReload.getClass();
        composer.startRestartGroup(2071130639);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
                | (composer.changedInstance(onClose) ? 16384 : 8192) | (composer.changedInstance(onTabChange) ? 131072 : 65536) | (composer.changedInstance(onHide) ? 1048576 : 524288);
        // The eighth slot sits in bits 22-24, so 0x492493 tests bit 0 plus the low bit of all
        // eight slots, and 4793490 (0x492492) is the all-unchanged pattern.
        int allDirty = (composer.changedInstance(onReload) ? 8388608 : 4194304) | dirty;
        if (composer.shouldExecute(allDirty & 1, (0x492493 & allDirty) != 4793490)) {
            // allDirty >> 6 & 0x70 moves onSave's slot from bits 10-12 into bits 4-6, matching its
            // place as the second argument here, then ORs in the constant 0x180180.
            RefreshBoxes.pullToRefreshBox(state.errorState, onSave, DialogDefaults.DEFAULT, null, null, null,
                    Strings.composableLambda(-460478615, new LegalComposableLambda(onHide, state, onSelect, onEdit, onReload, onSave, onTabChange, onClose), composer), composer, allDirty >> 6 & 0x70 | 0x180180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailsUpdate(state, onSelect, onEdit, onSave, onClose, onTabChange, onHide, onReload, changed, 3);
        }
    }

    /**
     * settings may be null: it is checked below before enabled or canDisable is read, and only
     * onToggle and callback are null-checked.
     */
    public static final void showHistorySettings(SettingsState settings, boolean inProgress, TextValue2 message, Action onToggle, SuspendFunction2 callback, long key, Composer composer, int changed) {
        onToggle.getClass();
        callback.getClass();
        composer.startRestartGroup(264387278);
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changed(inProgress) ? 32 : 16) | (composer.changedInstance(message) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192) | (composer.changed(key) ? 131072 : 65536);
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Bits 1-3 hold the settings slot; 4 there means settings changed since the last pass.
            int settingsBits = dirty & 0xe;
            // Reset the dialog state whenever the key or the settings change
            int resetState = ((dirty & 0x70000) == 131072 ? 1 : 0) | (settingsBits == 4 ? 1 : 0);
            // Remembered slots are consumed in call order, so this first read returns the
            // visibility holder stored here on earlier passes.
            Object stateValue = composer.rememberedValue();
            EmptyToken empty = ComposeConstants.EMPTY;
            if (resetState != 0 || stateValue == empty) {
                stateValue = ConstantFlowFactory.constant(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            ModifierHolder dialogVisible = (ModifierHolder) stateValue;
            TextResource panelModifier = CameraComposeUtils.withSheetName(UiComposables.withTestTag(DialogDefaults.DEFAULT, CursorColumns.stringResource(2131689993, composer)), "history_settings");
            kh5 padding = new kh5(20.0F, 12.0F, 20.0F, 28.0F);
            SpacedArrangement border = new SpacedArrangement(14.0F, true, new Check(7));
            int callbackBits = dirty & 0xe000;
            // Slots checked: 0xe000 against 16384 for callback, 0x1c00 against 2048 for onToggle,
            // 0xe against 4 for settings, 0x70 against 32 for inProgress; the holder and message
            // are asked of the composer directly.
            boolean contentChanged = callbackBits == 16384 | ((dirty & 0x1c00) == 2048 | settingsBits == 4 | (dirty & 0x70) == 32) | composer.changed(dialogVisible) | composer.changedInstance(message);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                ToggleSettingsAction toggleAction = new ToggleSettingsAction(settings, message, onToggle, inProgress, callback, dialogVisible);
                composer.updateRememberedValue(toggleAction);
                contentValue = toggleAction;
            }
            // The remembered ToggleSettingsAction serves as the panel's content function.
            AppUtils.ContentPanel(panelModifier, null, padding, border, null, null, false, null, (Function1) contentValue, composer, 24576, 490);
            // The confirmation shows only when the holder is set and settings is non-null with
            // enabled true.
            boolean showConfirm = (Boolean) dialogVisible.getValue() && settings != null && settings.enabled;
            String confirmTitle = CursorColumns.stringResource(2131689946, composer);
            String confirmText = CursorColumns.stringResource(2131689947, composer);
            String confirmButton = CursorColumns.stringResource(2131689945, composer);
            // The confirm button is active only when nothing is in progress and a non-null
            // settings allows disabling.
            boolean confirmEnabled = !inProgress && settings != null && settings.canDisable;
            // noChange is always false, so the last term reduces to whether callback's slot
            // changed.
            boolean confirmChanged = composer.changed(dialogVisible) | settingsBits == 4 | (callbackBits == 16384 ? true : noChange);
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged || confirmValue == empty) {
                // Rebuilt when the holder, settings or callback changed, so the action uses the
                // current settings and callback.
                confirmValue = new PageLoadBlock(settings, dialogVisible, callback, 18);
                composer.updateRememberedValue(confirmValue);
            }
            Action onConfirmDisable = (Action) confirmValue;
            boolean dismissChanged = composer.changed(dialogVisible);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // The dismiss action depends only on the holder and is rebuilt only when the
                // holder changes.
                dismissValue = new DisableCancelAction(dialogVisible, 5);
                composer.updateRememberedValue(dismissValue);
            }
            ConfirmDialogs.confirmDialog(showConfirm, confirmTitle, confirmText, confirmButton, onConfirmDisable, (Action) dismissValue, null, "history_disable_confirm", "history_disable_cancel", true, confirmEnabled,
                    false, composer, 918552576, 2112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HistorySettingsUpdate(settings, inProgress, message, onToggle, callback, key, changed);
        }
    }

    /**
     * state and modifier are dereferenced without checks, so both must be non-null.
     */
    public static final void showHistoryItem(HistoryItemState state, Function1 onAction, TextResource modifier, Composer composer, int changed) {
        composer.startRestartGroup(1785494363);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int none = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Translation entries use the Lao variant; every other kind uses Raised.
            ButtonVariant variant = state.entry.type == HistoryTaskKind.TRANSLATION ? ButtonVariant.Lao : ButtonVariant.Raised;
            TextResource filled = modifier.then(DialogDefaults.MODIFIER);
            TextResource tagged = Builders2.tagWith("history_item_", state.id, filled);
            // The click action is rebuilt when onAction's slot changed, or when state's slot reads
            // changed or the composer reports a new state instance.
            int actionChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || composer.changedInstance(state) ? 1 : none);
            Object clickValue = composer.rememberedValue();
            if (actionChanged != 0 || clickValue == ComposeConstants.EMPTY) {
                clickValue = new HistoryItemAction(19, onAction, state);
                composer.updateRememberedValue(clickValue);
            }
            // The pill receives the remembered click action, the tagged modifier, the chosen
            // variant and a slot lambda built from state.
            UiComposables.showPill((Action) clickValue, tagged, false, variant, null, Strings.composableLambda(1912875176, new SlotContentLambda(1, state), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdater(changed, 11, state, onAction, modifier);
        }
    }
}
