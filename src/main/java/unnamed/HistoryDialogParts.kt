package unnamed

import cn.brisarel.mobile.R

/** The history settings panel's state (HistoryDialogs.showHistorySettings): whether saving is on and whether it may be turned off. */
class SettingsState(@JvmField val enabled: Boolean, @JvmField val canDisable: Boolean)

/** A history list item as its pill reads it: its id and its entry. */
class HistoryItemState(@JvmField val id: String, @JvmField val entry: HistoryItemEntry)

/** A history item's entry: its record, with the record's task kind as its type. */
class HistoryItemEntry(@JvmField val record: HistoryRecord) {
    @JvmField
    val type: HistoryTaskKind = record.kind
}

/** The history settings' disable confirmation cancelled (kind 5): the confirmation is hidden. */
class DisableCancelAction(@JvmField val dialogVisible: ModifierHolder, @JvmField val kind: Int) : Action {
    override fun invoke(): Any {
        dialogVisible.value = false
        return UnitValue.INSTANCE
    }
}

/** A history item's pill clicked (kind 19): the item is handed to the list's action. */
class HistoryItemAction(@JvmField val kind: Int, @JvmField val onAction: kotlin.jvm.functions.Function1<Any?, Any?>, @JvmField val state: HistoryItemState) : Action {
    override fun invoke(): Any {
        onAction.invoke(state)
        return UnitValue.INSTANCE
    }
}

/**
 * The history settings panel's rows (HistoryDialogs.showHistorySettings, a list builder): the save-history switch, which
 * turns saving on through onToggle and, while it is on, asks to turn it off through the disable confirmation
 * (dialogVisible); then the message, if any.
 */
class ToggleSettingsAction(
    @JvmField val settings: SettingsState?, @JvmField val message: TextValue2?, @JvmField val onToggle: Action,
    @JvmField val inProgress: Boolean, @JvmField val callback: SuspendFunction2, @JvmField val dialogVisible: ModifierHolder,
) : lh2 {
    override fun b(p1: Any?): Any {
        val scope = p1 as ListScope
        ListScope.item(scope, null, ComposableContent2(object : ComposableFunction {
            override fun invoke(itemScope: Any?, composerArg: Any?, changed: Any?): Any {
                val composer = composerArg as Composer
                val on = settings?.enabled == true
                val toggle: Action = if (on) object : Action {
                    override fun invoke(): Any {
                        dialogVisible.value = true
                        return UnitValue.INSTANCE
                    }
                } else onToggle
                composer.startButton("history_settings_save", toggle, settings != null && !inProgress)
                composer.showText(StringResources.stringResource(R.string.history_settings, composer))
                composer.endButton()
                val text = message
                if (text != null) {
                    composer.showText(ValueConverter.resolve(text, composer), "history_settings_message")
                }
                return UnitValue.INSTANCE
            }
        }, true, 1264387278), 3)
        return UnitValue.INSTANCE
    }
}
