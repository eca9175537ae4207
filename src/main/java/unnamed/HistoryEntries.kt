package unnamed

import cn.brisarel.mobile.R

/*
 * A history row with its delete request (ComposeLambdaAdapter kinds 2 and 28; ComposeScreenBlock names the row
 * HistoryEntry too): the record's summary and a button asking to delete it.
 */

/** A row of a history list: its record (HistoryRecord, as the history page lists them). */
class HistoryEntry(@JvmField val item: HistoryRecord)

/** The delete button's action (kind 14 of its lambda class): asks onDelete to delete the record, by its id. */
class DeleteRequestAction(
    private val kind: Int,
    @JvmField val onDelete: Function1<Any?, Any?>,
    @JvmField val item: HistoryRecord,
) : Action {
    override fun invoke(): Any? = onDelete.invoke(item.id)
}

/** The delete button's label. */
object HistoryContent {
    @JvmField
    val deleteLabel: m01 = ScreenLabels.label(R.string.history_delete_confirm, -1024370137)
}

object HistoryComposables {
    /** A record's summary line. */
    @JvmStatic
    fun itemSummary(summary: String, composer: Composer, changed: Int) {
        composer.showText(summary)
    }

    /** A history row: its summary and the delete request button (as ComposeLambdaAdapter kind 2 shows them). */
    @JvmStatic
    fun entry(entry: HistoryEntry, onDelete: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1570447410)
        itemSummary(entry.item.summary, composer, 0)
        UiComposables.showActionButton(DeleteRequestAction(14, onDelete, entry.item),
            CameraComposeUtils.withSheetName(SizeModifiers.FILL_WIDTH, "history_delete_request"), true, null, null, null, null,
            HistoryContent.deleteLabel, composer, 805306416, 508)
        composer.endReplaceGroup(false)
    }
}
