package unnamed

import kotlin.jvm.functions.Function2

/*
 * The history dialogs' restart blocks (HistoryDialogs): each composes its dialog again with the arguments it was given.
 * The stand-in composer hands out no restart scope, so none runs. ScopeUpdater (kinds 10 and 11) is beside it.
 */

class DetailsUpdate(
    @JvmField val state: UiState, @JvmField val onSelect: Function1<Any?, Any?>, @JvmField val onEdit: Function1<Any?, Any?>, @JvmField val onSave: Action,
    @JvmField val onClose: Action, @JvmField val onTabChange: Function1<Any?, Any?>, @JvmField val onHide: Action, @JvmField val onReload: Action,
    @JvmField val changed: Int, @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any {
        HistoryDialogs.showHistoryDetails(state, onSelect, onEdit, onSave, onClose, onTabChange, onHide, onReload, composer as Composer,
            CursorColumns.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

class HistorySettingsUpdate(
    @JvmField val settings: SettingsState?, @JvmField val inProgress: Boolean, @JvmField val message: TextValue2?, @JvmField val onToggle: Action,
    @JvmField val callback: SuspendFunction2, @JvmField val key: Long, @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, unused: Any?): Any {
        HistoryDialogs.showHistorySettings(settings, inProgress, message, onToggle, callback, key, composer as Composer,
            CursorColumns.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}
