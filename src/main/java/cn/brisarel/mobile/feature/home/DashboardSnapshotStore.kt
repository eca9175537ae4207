package cn.brisarel.mobile.feature.home

import com.squareup.moshi.Moshi
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdapterFactories
import unnamed.DelegateHolder
import unnamed.TranslationSaveTask

/**
 * The last dashboard of each user, kept on the device so that home shows it at once while it
 * refreshes: a versioned envelope in the app's encrypted blob store (the store the start hands over,
 * brisarel_encrypted_blobs), under a hash of the user id as its owner. An envelope of another version,
 * or one that doesn't parse, reads as no snapshot.
 */
class DashboardSnapshotStore(store: DelegateHolder) {
    private val blobs = store.delegate as TranslationSaveTask
    private val adapter = Moshi.Builder().add(InstantJsonAdapter).add(AdapterFactories(5)).build()
        .adapter(DashboardSnapshotEnvelope::class.java)

    private fun ownerOf(userId: String): String =
        MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }

    internal suspend fun read(userId: String): DashboardSnapshot? = withContext(Dispatchers.IO) {
        val sealed = blobs.load(ownerOf(userId), NAME) ?: return@withContext null
        adapter.fromJson(sealed.decodeToString())?.takeIf { it.version == VERSION }?.snapshot
    }

    internal suspend fun write(userId: String, snapshot: DashboardSnapshot) = withContext(Dispatchers.IO) {
        blobs.save(ownerOf(userId), NAME, adapter.toJson(DashboardSnapshotEnvelope(VERSION, snapshot)).encodeToByteArray())
    }

    suspend fun clear(userId: String) {
        withContext(Dispatchers.IO) { blobs.deleteAsync(ownerOf(userId), NAME) }
    }

    /** Clears the user's snapshot; a failure to delete is ignored, cancellation is not. */
    suspend fun clearSnapshotQuietly(userId: String) {
        try {
            clear(userId)
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    private companion object {
        const val VERSION = 1
        const val NAME = "dashboard_snapshot"
    }
}
