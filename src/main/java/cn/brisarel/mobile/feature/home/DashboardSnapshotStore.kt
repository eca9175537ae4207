package cn.brisarel.mobile.feature.home

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdapterFactories

/**
 * The last dashboard of each user, kept on the device so that home shows it at once while it
 * refreshes: one file per user, named by a hash of the user id, holding a versioned envelope. An
 * envelope of another version, or one that doesn't parse, reads as no snapshot.
 */
class DashboardSnapshotStore(context: Context) {
    private val dir = File(context.noBackupFilesDir, "dashboard_snapshots")
    private val adapter = Moshi.Builder().add(InstantJsonAdapter).add(AdapterFactories(5)).build()
        .adapter(DashboardSnapshotEnvelope::class.java)

    private fun fileOf(userId: String): File {
        val hash = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(dir, "$hash.json")
    }

    internal suspend fun read(userId: String): DashboardSnapshot? = withContext(Dispatchers.IO) {
        val file = fileOf(userId)
        if (!file.exists()) return@withContext null
        adapter.fromJson(file.readText())?.takeIf { it.version == VERSION }?.snapshot
    }

    internal suspend fun write(userId: String, snapshot: DashboardSnapshot) = withContext(Dispatchers.IO) {
        dir.mkdirs()
        val file = fileOf(userId)
        val partial = File(dir, file.name + ".tmp")
        partial.writeText(adapter.toJson(DashboardSnapshotEnvelope(VERSION, snapshot)))
        check(partial.renameTo(file)) { "Dashboard snapshot not saved" }
    }

    suspend fun clear(userId: String) {
        withContext(Dispatchers.IO) { fileOf(userId).delete() }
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
    }
}
