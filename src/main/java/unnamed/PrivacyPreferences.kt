package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import cn.brisarel.mobile.core.network.CsrfTokenFetcher
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Two roles under one name. In its executor role (ApiClient's, built by NetworkFactory): runs the client's mutations one at a
 * time under [lock] and keeps the CSRF token of the current session, which a login stores and a
 * session change or an unauthorized answer drops.
 */
class PrivacyPreferences : KeyReleaser {
    /** In its holder role (AppBootstrap's three-part holders, such as the speech index and the quick-login key store's parts): the parts. */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor()

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The app's privacy-policy consent (AppBootstrap's kind 26): [first] is the store of the user's
     * decision (brisarel_privacy), which [getStatus] reads; [second] the flag that the decision was seen
     * Accepted, [third] the once-flag that lets only the first to see it set [second].
     */
    constructor(context: Context, kind: Int) {
        this.first = PreferencesStore(context, 5)
        this.second = AtomicBoolean(false)
        this.third = AtomicBoolean(false)
    }

    /**
     * In its export role (BitmapExportContinuation's, the photo screen's save): [first] is the gallery store the images
     * are exported to, one export at a time under [exportLock].
     */
    constructor(exportStore: AppPlatformHelper) {
        this.first = exportStore
    }

    val exportStore: AppPlatformHelper get() = first as AppPlatformHelper

    /** In its export role: the page's share events (its RecordingCoordinator posts them; the route host opens the share sheet). */
    @JvmField
    val shareEvents = ShareEvents()

    @JvmField
    val exportLock = Mutex()

    /** The export's step check, run between its steps: the caller's [check], the export cancelled once it answers false. */
    fun prepareExport(check: () -> Any?): () -> Unit = { if (check() == false) throw CancellationException("Image export context changed") }

    /**
     * The save to a chosen file (CoroutineTask kind 16), in the compiled suspend form: one export at a time, [bitmap]
     * written as a PNG into [target] on the IO dispatcher, checked by [isActive] before and after the write.
     */
    fun saveToUri(target: Uri, bitmap: Bitmap?, isActive: Function0<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val block: suspend () -> Unit = {
            exportLock.withLock {
                val check = prepareExport { isActive.invoke() }
                check()
                withContext(Dispatchers.IO) {
                    val stream = checkNotNull(exportStore.context.contentResolver.openOutputStream(target, "wt")) { "Cannot open output" }
                    stream.use { writeBitmap(bitmap!!, it, check) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** Writes [bitmap] to [stream] as a PNG, then runs the step [check]. */
    fun writeBitmap(bitmap: Bitmap, stream: OutputStream, check: () -> Unit) {
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) throw IOException("Cannot encode image export")
        check()
    }

    /**
     * In its consent role (AppBootstrap's privacyPreferences, the privacy controller's source): [first] is the
     * profile API the profile overview, the consents and the support feedback go through.
     */
    val profileApi: ProfileApi get() = first as ProfileApi
    val service: ProfileApi get() = profileApi

    /** The stored privacy-policy decision: Accepted only for the current policy version. */
    fun getStatus(): ConsentDecision = (first as PreferencesStore).getConsentDecision()

    /**
     * The user's decision on the privacy policy (the main screen's first-start prompt), stored where [getStatus] reads it;
     * an acceptance then sets [second] as StartupTask kind 16 does. Returns the decision now stored.
     */
    fun decide(accepted: Boolean): ConsentDecision {
        (first as PreferencesStore).setConsentDecision(accepted)
        val status = getStatus()
        if (status == ConsentDecision.Accepted && (third as AtomicBoolean).compareAndSet(false, true)) {
            (second as AtomicBoolean).compareAndSet(false, true)
        }
        return status
    }

    @JvmField
    internal var tokenFetcher: CsrfTokenFetcher? = null

    @JvmField
    var lock: rx4? = null

    @Volatile
    private var csrfToken: String? = null

    fun store(csrfToken: String) {
        this.csrfToken = csrfToken
    }

    /** The session's token: the stored one, else one fetched (and kept) for the current session. */
    internal suspend fun token(): String? = csrfToken ?: tokenFetcher?.fetch()?.also { csrfToken = it }

    suspend fun <T> runMutation(block: suspend () -> T): T {
        val lock = lock ?: return block()
        return lock.withLock { block() }
    }

    /** The signed-in account changed: the token of the previous session is no longer valid. */
    suspend fun onSessionChanged() = runMutation { csrfToken = null }

    /** Drops the session's token and runs [then], only while [gate] says the account is still current. */
    suspend fun handleUnauthorized(gate: () -> Boolean, then: () -> Unit) {
        runAction(gate, then)
    }

    /** [handleUnauthorized], telling whether [gate] held. */
    suspend fun runAction(gate: () -> Boolean, then: () -> Unit): Boolean = runMutation {
        gate().also { current ->
            if (current) {
                csrfToken = null
                then()
            }
        }
    }

    /**
     * The image translation cleanup's release of a key (CoroutineTask 19's second part, which AppBootstrap hands this
     * consent holder): the consent is the device's, not a key's, so a key leaves nothing here to release.
     */
    override fun release(key: String?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit

    companion object {
        /** An executor with no token fetcher and no lock. */
        @JvmField
        val DEFAULT = PrivacyPreferences()
    }
}
