/*
 * Stores a translation task's result bytes and a legal analysis as encrypted assets, runs offline
 * recognition under a gate, and advances a legal draft's revision. Each function checks its inputs
 * before writing and throws on the first mismatch. The two writers check their own work
 * afterwards: someDecode reads its bytes back and parses them again, and runLegalDraft reloads the
 * draft it saved.
 */
package unnamed

import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager as OfflineOcrEngine
import kotlinx.coroutines.withContext

// The rest of the first commit's OfflineOcrRunner object, whose file held these bodies beside the sign-out cleanup:
// a stored task's import, a legal result's write, the offline OCR run and the legal draft's sync. Their types are in no
// file (ModelStore, TaskGate, LegalDraftRepository, OssLicense, LegalDraftSyncException, runGuarded,
// runOfflineRecognition; the task and frame fields someSuspendFunc reads, the store members someDecode calls), and
// nothing calls them; left out until they are. OfflineOcrRunner.kt holds the cleanup, which the start runs.
    suspend fun someSuspendFunc(
        loader: ImageTranslationTaskStore,
        key: String,
        task: ImageTranslationTask,
        result: ResultData,
        jobContext: JobHolder,
    ) {
        // A task already loaded under this key aborts the call, so a stored task is never replaced
        // here.
        ImageTranslationTaskStore.loadTask(loader, key)?.let { throw IllegalArgumentException("Failed requirement.") }
        // Only a task that is live, settled and not superseded may take a result.
        if (task.deleted || task.pending || task.failed || task.error != null || task.replacedBy != null) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // The result must match the task field by field, including byteCount against the actual
        // length of the result's bytes.
        if (task.contentType != result.contentType || task.version != result.version ||
            task.checksum != result.checksum || task.byteCount != result.bytes.size ||
            task.sourceName != result.sourceName) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val shared = loader.storage
        // Assets under the normalized key are removed before the new source is written.
        shared.assets.deleteAssets(normalizeId(key))
        ImageTranslationTaskStore.checkContext(loader, jobContext)

        if (result.released) {
            throw IllegalStateException("Check failed.")
        } else {
            val byteArray = result.bytes.copyOf()
            try {
                val sourceId = ImageTranslationTaskStore.buildSourceId(key, task)
                // The write gets the copy's exact size and 12582912 as its limit.
                shared.assets.writeEncrypted(sourceId, byteArray.size.toLong(), 12582912L) { sink ->
                    sink.write(byteArray)
                }
            } finally {
                // The copy is wiped whether or not the write throws, and the result's own array is
                // left as it is.
                ArrayUtils.wipe(byteArray)
            }
            ImageTranslationTaskStore.checkContext(loader, jobContext)
            // The task is saved only after its bytes are written and the context is checked a
            // second time.
            ImageTranslationTaskStore.saveTask(loader, key, task)
        }
    }

    suspend fun someDecode(
        adapter: AudioAssetStore,
        analysis: TaskResult,
        key: String,
        name: String
    ) {
        val json = adapter.serializer.toJson(analysis)
        val bytes = Bytes.encode(json)
        val len = bytes.size
        // Only a length from 1 to 4194304 passes: an empty encoding fails at 418, and 4194305
        // bytes fail at 415.
        if (1 <= len) {
            if (len < 4194305) {
                val source = AudioAssetStore.createRequest(adapter, key, name, StorageKind.LEGAL_RESULT)
                val shared = adapter.primary
                shared.assets.writeEncrypted(source, bytes.size.toLong(), 4194304L) { sink ->
                    sink.write(bytes)
                }
                // The write is read back under the same limit and must equal the written bytes
                // byte for byte. It must also parse to an analysis equal to the input, so a value
                // that doesn't survive serialization is refused even though it was written.
                val read = AudioAssetStore.readBytesLimited(adapter, source, 4194304)
                if (read != null) {
                    if (bytes.contentEquals(read)) {
                        if (adapter.parser.parseAnalysis(read) == analysis) {
                            return
                        }
                        throw IllegalArgumentException("Failed requirement.")
                    } else {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                } else {
                    throw IllegalArgumentException("Required value was null.")
                }
            } else {
                throw IllegalArgumentException("Failed requirement.")
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    suspend fun runOfflineOcr(
        modelStore: ModelStore,
        database: BrisarelDatabase,
        documentKey: String,
        engine: OfflineOcrEngine,
        gate: TaskGate,
        taskName: String,
    ): Any? = runGuarded(gate, taskName) {
        runOfflineRecognition(modelStore, database, documentKey, engine)
    }

    suspend fun runLegalDraft(
        store: AudioAssetStore,
        key: String,
        name: String,
        repo: LegalDraftRepository,
    ) {
        val dispatcher = repo.dispatcher
        // A missing license ends the sync before any draft is read.
        val license: OssLicense = store.query { store.findLicense(key, name) } ?: throw LegalDraftSyncException()
        val current = license.entity.toDraft()
        val stored = withContext(dispatcher) { repo.loadDraft(key) }
        // A stored draft with another id is a conflict, not something to overwrite.
        if (stored != null && stored.id != current.id) {
            throw LegalDraftSyncException()
        }
        // The new revision is one past the highest revision seen locally or in storage
        val updated = current.copy(
            revision = Math.addExact(maxOf(current.revision, stored?.revision ?: 0L), 1L)
        )
        // With a current revision of 3 and a stored one of 5 the update carries 6, and with
        // nothing stored it carries 4. Math.addExact throws instead of wrapping at Long.MAX_VALUE.
        repo.updateDraft(key, updated)
        val reread = withContext(dispatcher) { repo.loadDraft(key) }
        // The draft loaded after the update must equal the one written, or the sync fails.
        if (reread != updated) {
            throw LegalDraftSyncException()
        }
    }
