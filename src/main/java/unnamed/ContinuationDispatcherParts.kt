package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/*
 * The types that only ContinuationDispatcher's branches name, written from its lines; no file builds those branches
 * (kinds 3, 8, 12, 17 and 19), so each has just the members the branch reads. ScopeAction, ActiveSetCleanup,
 * ConfirmResultCallback, PendingConfirmation and ImageEntryHeader are named so there because the first commit's names
 * for them (t, CleanupHandle, ResultCallback, ActionHolder, ComposeContentLambda) are other things' in the tree.
 */

/** What kind 3's labelled semantics action acts on (the first commit's name); nothing there reads it. */
class ioDispatcherHolder

/** A renamed lambda class: kind 3's labelled semantics action (its kind 21) on the scope. Its body is in no file: run, it throws. */
class ScopeAction(@JvmField val kind: Int, @JvmField val scope: d91, @JvmField val holder: ioDispatcherHolder) : jh2 {
    override fun a(): Any? = throw IllegalStateException("ScopeAction kind $kind is not in the build")
}

/** The holders in the composition (kind 8): a holder joins while its effect runs. */
class ActiveSet {
    private val members = LinkedHashSet<Any?>()

    fun add(holder: Any?) = members.add(holder)

    fun remove(holder: Any?) = members.remove(holder)
}

/** What kind 8 hands its cleanup: the registry the holder belongs to (nothing there reads it). */
class Registry

/** The holder that joins the active set in kind 8. */
class MyHolder

/** Kind 8's end: leaving the composition takes the holder out of the active set again. */
class ActiveSetCleanup(@JvmField val registry: Registry, @JvmField val holder: MyHolder, @JvmField val activeSet: ActiveSet) : jh2 {
    override fun a(): Any? {
        activeSet.remove(holder)
        return am7.a
    }
}

/** Kind 12's answer: confirmed with the pending payload. */
fun interface ConfirmResultCallback {
    fun call(confirmed: Any?, payload: Any?): Any?
}

/** What kind 12's confirmation is about: the payload handed on when it is confirmed. */
class PendingConfirmation(@JvmField val payload: Any?)

/** Kind 17's header item of the image entry screen: its title. */
class ImageEntryHeader(@JvmField val kind: Int, @JvmField val state: SessionState) : bi2 {
    override fun k(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.showText(CursorColumns.stringResource(cn.brisarel.mobile.R.string.image_entry_title, c), "image_entry_title")
        return am7.a
    }
}

/** Kind 19: a picked photo's uri submitted for translation. Its body is in no file: run, it throws. */
class ImageTranslationPicker(
    @JvmField val preferences: PrivacyPreferences,
    @JvmField val uri: Uri,
    @JvmField val coordinator: RecordingCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("ImageTranslationPicker kind $kind is not in the build")
}
