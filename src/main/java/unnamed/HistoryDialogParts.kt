package unnamed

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
