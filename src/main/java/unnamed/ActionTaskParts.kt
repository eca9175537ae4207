package unnamed

import cn.brisarel.mobile.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The types that only ActionTask's kinds 7 and 12 name, written from its lines (no file builds those kinds). Kind 7 lists
 * a legal material's images in the image editor: its message, the busy row, a retry once storing failed
 * (legal_material_store_failed, which CoroutineLambda kind 4 sets in the same message holder when the editor's store
 * fails) and the group's entries. Its RecordHolder is read as the ImageEditor for that reason.
 */

/** Kind 7's busy row: the app's "Loading…". */
object MaterialEditorItems {
    @JvmField val busyItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000031)
}

/**
 * What kind 7's list shows: its message, if any, and the material group whose entries are listed (the first commit's
 * DisplayState there; the tree's DisplayState is the legal workbench's state, which has no group).
 */
class MaterialEditorState(@JvmField val message: String?, @JvmField val group: EntryGroup?)

/** A material group: its entries (images). */
class EntryGroup(@JvmField val entries: List<*>?)

/** Kind 7's retry once the images could not be stored: the editor's store saves again, busy meanwhile. */
class ListTask(
    private val scope: d91,
    private val editor: ImageEditor,
    private val message: ModifierHolder,
    private val busy: ModifierHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        composer.startButton("legal_material_store_retry", { retry() }, busy.value != true)
        composer.showText(CursorColumns.stringResource(R.string.dictionary_retry, composer))
        composer.endButton()
        return am7.a
    }

    private fun retry() {
        (scope as CoroutineScope).launch {
            busy.value = true
            try {
                editor.store.save()
                message.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: ImageStoreException) {
                message.value = R.string.legal_material_store_failed
            } catch (e: Exception) {
                message.value = R.string.legal_material_camera_error
            } finally {
                busy.value = false
            }
        }
    }
}

/** Kind 7's row of the group's entry at an index. */
class EntryItemContent(
    private val entries: List<*>,
    @JvmField val editor: ImageEditor,
    @JvmField val busy: ModifierHolder,
    @JvmField val state: aw6,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).showText(entries[index as Int].toString(), "legal_material_entry")
        return am7.a
    }
}

/** Kind 12's lifecycle observer of the OCR camera: once the screen stops, the torch is off (the camera lets it go). */
class CameraEventSink(
    @JvmField val controller: Any?,
    @JvmField val context: android.content.Context,
    private val isTorchEnabled: ModifierHolder,
    @JvmField val isDashboardVisible: ModifierHolder,
) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_STOP) isTorchEnabled.value = false
    }
}
