/*
 * Runs audio transcription tasks from the first request to a stored transcript, keeping each task
 * as a record in taskStore that every step rewrites. prepareRecording or startTranslation insert a
 * record with no job id. Each later pollTask, driven through run, either uploads the audio through
 * translator while no job id is set, or reads the job's status, which applyStatusUpdate then maps
 * onto the record. A completed job's transcript goes to remoteApi and the local asset is deleted.
 * Failures land either in RECOVERABLE_FAILURE, which the next poll resumes, or in a terminal phase
 * that polling returns unchanged.
 */
package unnamed

import cn.brisarel.mobile.feature.translation.AudioTranscriptionClient
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.OwnerHashCheck.validate as validateOwnerIdHash
import unnamed.TranscriptResult as JobStatusResponse
import unnamed.AudioAsset as ProfileData
import unnamed.TextLanguage as TranslationLanguage

/**
 * Per task, the record lives in taskStore, the audio in audioFiles, the transcript in remoteApi
 * and the remote job behind translator. uploader supplies the signed-in owner hash that polls
 * compare with the record's owner.
 */
class AudioTaskManager(
  private val translator: AudioTranscriptionClient,
  private val taskStore: AudioTaskStore,
  private val remoteApi: TranscriptCache,
  private val audioFiles: AudioAssetSource,
  private val uploader: SignedInOwner,
) : TranscriptionRunner {
  /**
   * Read only through nowMillis.
   */
  private val clock: Action =
    CurrentTimeMillisFunction.CURRENT_TIME_MILLIS

  /**
   * Returns the request id after checking it. The id must be a canonical version-4 UUID, the asset
   * id must equal it, and start.language must match a TranslationLanguage code; otherwise
   * IllegalArgumentException is thrown.
   */
  suspend fun prepareRecording(recording: CommittedRecording): String {
    val start = recording.start
    validateOwnerIdHash(start.ownerIdHash)
    val requestId = start.requestId
    requestId.validateRequestId()
    require(recording.asset.id == requestId) {
      "Recording asset does not match its request"
    }
    val language =
      requireNotNull(TranslationLanguage.entries.firstOrNull { it.code == start.language }) {
        "Unsupported recording language"
      }
    // The lookup is keyed on both request id and owner hash, and only a miss inserts. A repeated
    // call therefore returns the same id without adding a second record.
    val existing = taskStore.loadRecord(requestId, start.ownerIdHash)
    if (existing == null) {
      enqueueTranslation(start.ownerIdHash, language, recording.asset)
    }
    return requestId
  }

  /**
   * Works like prepareRecording, except the caller supplies the language and asset. The asset id
   * becomes the request id.
   */
  suspend fun startTranslation(
    ownerIdHash: String,
    language: TranslationLanguage,
    audioFile: ProfileData,
  ): String {
    validateOwnerIdHash(ownerIdHash)
    val requestId = audioFile.id
    requestId.validateRequestId()
    val existing = taskStore.loadRecord(requestId, ownerIdHash)
    if (existing == null) {
      enqueueTranslation(ownerIdHash, language, audioFile)
    }
    return requestId
  }

  suspend fun fetchAudio(
    ownerIdHash: String,
    requestId: String,
  ): TaskSnapshot? {
    requestId.validateRequestId()
    return taskStore.loadRecord(requestId, ownerIdHash)?.toSnapshot()
  }

  /**
   * Advances a task by one step, with checks in this order. A terminal phase comes back unchanged,
   * an owner mismatch fails the task, and a recoverable failure is reset. A job polled for 20
   * minutes or more times out; otherwise the step is an upload or a status fetch.
   */
  suspend fun pollTask(requestId: String): TaskSnapshot {
    requestId.validateRequestId()
    // getTask is keyed on request id alone, so the owner is checked separately below.
    var record =
      taskStore.getTask(requestId)
        ?: throw AudioTaskNotFoundException("Audio task was not found")
    val now = nowMillis()
    if (record.phase in TERMINAL_STATES) return record.toSnapshot()
    val owner = uploader.currentOwnerIdHash()
    // A null owner means no one is signed in and an unequal hash means another account. Both cases
    // go to RECOVERABLE_FAILURE, so a later poll under the right owner can resume the task.
    if (owner == null || owner != record.ownerIdHash) {
      val code =
        if (owner == null) {
          "session_expired"
        } else {
          "account_changed"
        }
      return failTask(record, code, now).toSnapshot()
    }
    // With a job id, the task returns to QUEUED and its poll clock restarts at now, so the timeout
    // below cannot fire immediately. Without one, it returns to UPLOADING with attempts reset to
    // 0.
    if (record.phase == TaskStatus.RECOVERABLE_FAILURE) {
      val queued = record.jobId != null
      record =
        record.copy(
          phase = if (queued) TaskStatus.QUEUED else TaskStatus.UPLOADING,
          uploadAttempts = if (queued) record.uploadAttempts else 0,
          pollStartedAtEpochMillis = if (queued) now else null,
          updatedAtEpochMillis = now,
          safeErrorCode = null,
        )
      taskStore.save(record)
    }
    // The now >= startedAt test skips clocks that moved backwards. Example: with startedAt
    // 1,000,000 and now 2,200,000, the gap is exactly 1,200,000 ms, so the task fails with
    // poll_timeout.
    record.pollStartedAtEpochMillis?.let { startedAt ->
      if (record.jobId != null && now >= startedAt && now - startedAt >= POLL_TIMEOUT_MS) {
        return failTask(record, "poll_timeout", now).toSnapshot()
      }
    }
    return if (record.jobId == null) {
      uploadAudio(record, now)
    } else {
      handleTranscriptError(record, now)
    }
  }

  /**
   * AudioTranscriptionWorker's run: one poll of the task. Work still under way, or failed for now,
   * runs again; a task that has ended is done.
   */
  override suspend fun run(requestId: String): TranscriptionOutcome {
    val snapshot = pollTask(requestId)
    val decision = if (snapshot.phase in TERMINAL_STATES) TranscriptionDecision.SUCCESS else TranscriptionDecision.RETRY
    return TranscriptionOutcome(snapshot, decision)
  }

  /**
   * Cancels the remote job through translator.deleteJob. A task never uploaded only has its output
   * cleared and reports FetchPending. A job that had already completed still has its transcript
   * stored and reports FetchDone. A cancelled job ends the task as CANCELLED, and any other status
   * becomes cancel_unknown.
   */
  suspend fun fetchResult(
    ownerIdHash: String,
    requestId: String,
  ): FetchAudioResult {
    requestId.validateRequestId()
    val record = taskStore.loadRecord(requestId, ownerIdHash) ?: return FetchMissing
    val owner = uploader.currentOwnerIdHash()
    if (owner != ownerIdHash) {
      val code =
        if (owner == null) {
          "session_expired"
        } else {
          "account_changed"
        }
      failTask(record, code, nowMillis())
      return FetchFailed()
    }
    val jobId = record.jobId
    if (jobId == null) {
      clearOutput(ownerIdHash, requestId)
      return FetchPending
    }
    val snapshot =
      try {
        // A null response is turned into an exception so that it takes the same cancel_unknown
        // path as a failed call.
        translator.deleteJob(jobId) ?: error("Invalid audio transcription response")
      } catch (error: Exception) {
        // Coroutine cancellation is rethrown rather than recorded as a task failure, and the same
        // pattern guards every remote call below.
        if (error is CancellationException) throw error
        failTask(record, "cancel_unknown", nowMillis())
        return FetchFailed()
      }
    return when (snapshot.status) {
      JobStatus.COMPLETED -> {
        storeResult(record, snapshot, nowMillis())
        FetchDone
      }
      JobStatus.CANCELLED -> {
        updateStatus(record, TaskStatus.CANCELLED, null, nowMillis())
        deleteAudioFile(record)
        FetchPending
      }
      else -> {
        failTask(record, "cancel_unknown", nowMillis())
        FetchFailed()
      }
    }
  }

  /**
   * An unknown record returns quietly. A record that has not completed throws before anything is
   * deleted.
   */
  suspend fun consumeResult(
    ownerIdHash: String,
    requestId: String,
  ) {
    val record = taskStore.loadRecord(requestId, ownerIdHash) ?: return
    require(record.phase == TaskStatus.COMPLETED) {
      "Only completed audio can be consumed"
    }
    remoteApi.store.deleteAsync(
      ownerIdHash,
      TranscriptCache.audioResultKey(requestId),
    )
    deleteAudioFile(record)
    taskStore.clearOutput(requestId, ownerIdHash)
  }

  /**
   * Performs the same removal as consumeResult but without the phase check.
   */
  suspend fun clearOutput(
    ownerIdHash: String,
    requestId: String,
  ) {
    val record = taskStore.loadRecord(requestId, ownerIdHash) ?: return
    remoteApi.store.deleteAsync(
      ownerIdHash,
      TranscriptCache.audioResultKey(requestId),
    )
    deleteAudioFile(record)
    taskStore.clearOutput(requestId, ownerIdHash)
  }

  /**
   * Deletes each expired record's remote transcript and asset before calling expire with the same
   * cutoff.
   */
  suspend fun purgeExpiredTasks(cutoff: Long) {
    require(cutoff >= 0L)
    for (record in taskStore.findExpiredBefore(cutoff)) {
      remoteApi.store.deleteAsync(
        record.ownerIdHash,
        TranscriptCache.audioResultKey(record.requestId),
      )
      deleteAudioFile(record)
    }
    taskStore.expire(cutoff)
  }

  suspend fun cancelAndPurge(ownerIdHash: String) {
    audioFiles.deleteOwnerAssets(ownerIdHash)
    remoteApi.store.purgeOwner(ownerIdHash)
    taskStore.cancel(ownerIdHash)
  }

  /**
   * Falls back from the active record to any record, so finished tasks are still found.
   */
  suspend fun getTaskRecord(requestId: String): TaskSnapshot? =
    taskStore.findActive(requestId)?.toSnapshot()
      ?: taskStore.findAny(requestId)?.toSnapshot()

  /**
   * Returns null unless the record is COMPLETED and has a result blob name.
   */
  suspend fun exportAudio(
    ownerIdHash: String,
    requestId: String,
  ): String? {
    val record = taskStore.loadRecord(requestId, ownerIdHash)
    if (record == null || record.phase != TaskStatus.COMPLETED || record.resultBlobName == null) return null
    return remoteApi.readTranscript(ownerIdHash, requestId)
  }

  /**
   * QUEUED and RUNNING keep the first poll start time, so the 20-minute timeout counts from when
   * the job was first seen, not from the latest status. FAILED and CANCELLED end the task and
   * delete its asset.
   */
  suspend fun applyStatusUpdate(
    record: AudioTaskRecord,
    response: JobStatusResponse,
    now: Long,
  ): TaskSnapshot =
    when (response.status) {
      JobStatus.QUEUED -> {
        record
          .copy(
            phase = TaskStatus.QUEUED,
            pollStartedAtEpochMillis = record.pollStartedAtEpochMillis ?: now,
            updatedAtEpochMillis = now,
            safeErrorCode = null,
          ).also { taskStore.save(it) }
          .toSnapshot()
      }
      JobStatus.RUNNING -> {
        record
          .copy(
            phase = TaskStatus.RUNNING,
            pollStartedAtEpochMillis = record.pollStartedAtEpochMillis ?: now,
            updatedAtEpochMillis = now,
            safeErrorCode = null,
          ).also { taskStore.save(it) }
          .toSnapshot()
      }
      JobStatus.COMPLETED -> storeResult(record, response, now).toSnapshot()
      JobStatus.FAILED -> {
        updateStatus(record, TaskStatus.TERMINAL_FAILURE, "speech_failed", now)
          .also { deleteAudioFile(it) }
          .toSnapshot()
      }
      JobStatus.CANCELLED -> {
        updateStatus(record, TaskStatus.CANCELLED, null, now)
          .also { deleteAudioFile(it) }
          .toSnapshot()
      }
      // A status the app doesn't know fails the task for now; the next poll reads the job again.
      null -> failTask(record, "speech_unavailable", now).toSnapshot()
    }

  /**
   * Leaves jobId null, so the first poll uploads. Expiry is 86,400,000 ms after now, and
   * Math.addExact throws ArithmeticException rather than wrapping if that sum overflows.
   */
  private suspend fun enqueueTranslation(
    ownerIdHash: String,
    language: TranslationLanguage,
    audioFile: ProfileData,
  ) {
    val now = nowMillis()
    taskStore.insert(
      AudioTranscriptionTask(
        requestId = audioFile.id,
        ownerIdHash = ownerIdHash,
        jobId = null,
        language = language.code,
        uploadSource = "translation_input",
        phase = "prepared",
        uploadAttempts = 0,
        assetId = audioFile.id,
        resultBlobName = null,
        pollStartedAtEpochMillis = null,
        createdAtEpochMillis = now,
        updatedAtEpochMillis = now,
        expiresAtEpochMillis = Math.addExact(now, RECORD_TTL_MS),
        terminalAtEpochMillis = null,
        safeErrorCode = null,
      ),
    )
  }

  private suspend fun uploadAudio(
    record: AudioTaskRecord,
    now: Long,
  ): TaskSnapshot {
    if (record.uploadAttempts >= MAX_UPLOAD_ATTEMPTS) {
      return failTask(record, "upload_retry_exhausted", now).toSnapshot()
    }
    val uploading =
      record.copy(
        phase = TaskStatus.UPLOADING,
        uploadAttempts = record.uploadAttempts + 1,
        updatedAtEpochMillis = now,
        safeErrorCode = null,
      )
    // The incremented count is saved before sending, so an interrupted attempt still counts.
    // Example: a record at 2 attempts is saved at 3, and if this upload fails, handleFailure sees
    // 3 >= 3 and fails the task.
    taskStore.save(uploading)
    val assetId = uploading.assetId
    val audioFile = assetId?.let { audioFiles.findAsset(uploading.ownerIdHash, it) }
    // Without its asset the upload cannot be retried, so the task ends in TERMINAL_FAILURE.
    if (assetId == null || audioFile == null) {
      return updateStatus(uploading, TaskStatus.TERMINAL_FAILURE, "audio_missing", now)
        .toSnapshot()
    }
    val response =
      try {
        translator.uploadAudio(
          UUID.fromString(uploading.requestId),
          uploading.language,
          ProfileData(assetId, audioFile),
          onUploaded = {
            audioFiles.deleteAsset(uploading.ownerIdHash, assetId)
          },
          audioSource = { audioFiles.openAsset(uploading.ownerIdHash, assetId) },
        ) ?: error("Invalid audio transcription response")
      } catch (error: Exception) {
        if (error is CancellationException) throw error
        return handleFailure(uploading, error, true, nowMillis()).toSnapshot()
      }
    // The job id is saved at once, so later polls fetch this job instead of uploading again. Any
    // status other than QUEUED is provisionally RUNNING until applyStatusUpdate applies it fully,
    // for example by storing the transcript of a job that completed immediately.
    val updated =
      uploading.copy(
        jobId = response.jobId,
        phase =
          when (response.status) {
            JobStatus.QUEUED -> TaskStatus.QUEUED
            else -> TaskStatus.RUNNING
          },
        pollStartedAtEpochMillis =
          uploading.pollStartedAtEpochMillis ?: now,
        updatedAtEpochMillis = now,
        safeErrorCode = null,
      )
    taskStore.save(updated)
    return applyStatusUpdate(updated, response, now)
  }

  private suspend fun handleTranscriptError(
    record: AudioTaskRecord,
    now: Long,
  ): TaskSnapshot {
    val response =
      try {
        translator.fetchJob(requireNotNull(record.jobId)) ?: error("Invalid audio transcription response")
      } catch (error: Exception) {
        if (error is CancellationException) throw error
        return handleFailure(record, error, false, nowMillis()).toSnapshot()
      }
    // A response for a different job ends the task rather than retrying it.
    if (response.jobId != record.jobId) {
      return updateStatus(
        record,
        TaskStatus.TERMINAL_FAILURE,
        "job_id_mismatch",
        now,
      ).toSnapshot()
    }
    return applyStatusUpdate(record, response, now)
  }

  /**
   * Classifies a failed upload or status fetch. Validation codes make the failure terminal, while
   * stop codes, a third failed upload or a poll past the timeout make it recoverable. Any other
   * error keeps the phase and records only the code, so the next poll repeats the same step.
   */
  private suspend fun handleFailure(
    record: AudioTaskRecord,
    error: Exception,
    uploadPhase: Boolean,
    now: Long,
  ): AudioTaskRecord {
    val code = ErrorFormatter.format("speech_unavailable", error)
    if (code in VALIDATION_ERROR_CODES) {
      return updateStatus(record, TaskStatus.TERMINAL_FAILURE, code, now)
    }
    if (code in STOP_ERROR_CODES) {
      return failTask(record, code, now)
    }
    if (uploadPhase && record.uploadAttempts >= MAX_UPLOAD_ATTEMPTS) {
      return failTask(record, code, now)
    }
    if (!uploadPhase) {
      record.pollStartedAtEpochMillis?.let { startedAt ->
        if (now >= startedAt && now - startedAt >= POLL_TIMEOUT_MS) {
          return failTask(record, "poll_timeout", now)
        }
      }
    }
    return record
      .copy(updatedAtEpochMillis = now, safeErrorCode = code)
      .also { taskStore.save(it) }
  }

  /**
   * A null transcript throws out of this method. A failed store leaves the job id in place, so a
   * later poll can fetch the job again.
   */
  private suspend fun storeResult(
    record: AudioTaskRecord,
    response: JobStatusResponse,
    now: Long,
  ): AudioTaskRecord {
    val transcript = requireNotNull(response.transcript) { "Required value was null." }
    val blobName =
      try {
        remoteApi.storeTranscript(
          record.ownerIdHash,
          record.requestId,
          transcript,
        )
      } catch (error: Exception) {
        if (error is CancellationException) throw error
        return failTask(record, "result_store_unavailable", now)
      }
    // The record is saved before the asset is deleted, and runCatching keeps a failed delete from
    // undoing the completion.
    return record
      .copy(
        phase = TaskStatus.COMPLETED,
        resultBlobName = blobName,
        updatedAtEpochMillis = now,
        terminalAtEpochMillis = now,
        safeErrorCode = null,
      ).also { taskStore.save(it) }
      .also { runCatching { deleteAudioFile(it) } }
  }

  private fun deleteAudioFile(record: AudioTaskRecord) {
    record.assetId?.let {
      audioFiles.deleteAsset(record.ownerIdHash, it)
    }
  }

  /**
   * Clears resultBlobName and stamps terminalAtEpochMillis, and is used for TERMINAL_FAILURE and
   * CANCELLED.
   */
  private suspend fun updateStatus(
    record: AudioTaskRecord,
    phase: TaskStatus,
    code: String?,
    now: Long,
  ): AudioTaskRecord =
    record
      .copy(
        phase = phase,
        resultBlobName = null,
        updatedAtEpochMillis = now,
        terminalAtEpochMillis = now,
        safeErrorCode = code,
      ).also { taskStore.save(it) }

  /**
   * Leaves jobId, attempts and poll start untouched, since pollTask resumes the task from these
   * fields.
   */
  private suspend fun failTask(
    record: AudioTaskRecord,
    code: String,
    now: Long,
  ): AudioTaskRecord =
    record
      .copy(
        phase = TaskStatus.RECOVERABLE_FAILURE,
        updatedAtEpochMillis = now,
        safeErrorCode = code,
      ).also { taskStore.save(it) }

  /**
   * A clock value that is not a Long throws ClassCastException, and a negative value throws
   * IllegalArgumentException.
   */
  private fun nowMillis(): Long = (clock.invoke() as Long).also { require(it >= 0L) }

  companion object {
    /**
     * This limit applies per resume, because pollTask resets the count whenever it resumes a task
     * that has no job.
     */
    private const val MAX_UPLOAD_ATTEMPTS = 3

    /**
     * 20 minutes, measured from pollStartedAtEpochMillis.
     */
    private const val POLL_TIMEOUT_MS = 1_200_000L

    private const val RECORD_TTL_MS = 86_400_000L

    private val TERMINAL_STATES =
      setOf(
        TaskStatus.COMPLETED,
        TaskStatus.TERMINAL_FAILURE,
        TaskStatus.CANCELLED,
        TaskStatus.EXPIRED,
      )

    /**
     * These codes are recoverable immediately, whatever the attempt count.
     */
    private val STOP_ERROR_CODES =
      setOf(
        "session_expired",
        "account_changed",
        "cloud_processing_consent_required",
        "cloud_processing_consent_unavailable",
        "consent_policy_outdated",
        "speech_limit_reached",
        "speech_paused",
      )

    private val VALIDATION_ERROR_CODES =
      setOf(
        "validation_error",
        "request_conflict",
        "job_not_found",
        "unsupported_audio_format",
        "audio_too_large",
        "invalid_audio_duration",
        "unreadable_audio",
        "audio_conversion_failed",
      )

    /**
     * Accepts only a version-4 UUID written exactly as UUID.toString prints it, which excludes
     * upper-case hex. Example: "1-1-1-1-1" parses, but it prints as
     * 00000001-0001-0001-0001-000000000001 and has version 0, so it is rejected.
     */
    private fun String.validateRequestId() {
      val requestId = this
      require(
        runCatching { UUID.fromString(requestId) }
          .getOrNull()
          ?.let { it.version() == 4 && it.toString() == requestId } == true,
      ) { "Invalid audio request id" }
    }

    /**
     * Leaves out assetId, resultBlobName and terminalAtEpochMillis.
     */
    private fun AudioTaskRecord.toSnapshot(): TaskSnapshot =
      TaskSnapshot(
        requestId = requestId,
        ownerIdHash = ownerIdHash,
        jobId = jobId,
        language = language,
        phase = phase,
        uploadAttempts = uploadAttempts,
        pollStartedAtEpochMillis = pollStartedAtEpochMillis,
        createdAtEpochMillis = createdAtEpochMillis,
        updatedAtEpochMillis = updatedAtEpochMillis,
        expiresAtEpochMillis = expiresAtEpochMillis,
        safeErrorCode = safeErrorCode,
      )
  }
}
