/*
 * Fetches word-analysis status and annotated results for a translation request from the server,
 * and keeps a per-account, per-request LexicalOperation in the store between calls. Each public
 * fetch checks the request id and reads the current account id. It then loads or creates the
 * stored operation and either retries the operation or simply downloads the current data,
 * depending on whether the operation is ready. It re-checks the account after every network step
 * and, depending on whether the returned status is PENDING, either records the operation again or
 * calls storeInBackground. A single Mutex serializes every read and write of the store.
 */
package cn.brisarel.mobile.feature.translation

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AccountAuthFlow
import unnamed.AdapterFactories as CodecFactory
import unnamed.ConflictException
import unnamed.DownloadRequest
import unnamed.pc3 as JsonCodec
import unnamed.kt4 as JsonCodecs
import unnamed.ht4 as JsonCodecsBuilder
import unnamed.LexicalAnalysis
import unnamed.LexicalOperation
import unnamed.LexicalOperationStore
import unnamed.LexicalStatusResult
import unnamed.LoadStatus
import unnamed.MismatchException
import unnamed.parseLexicalState
import unnamed.ApiService as TranslationApi
import unnamed.CurrentValue as ValueSource
import unnamed.Logger.error as abort
import unnamed.bufferOf
import unnamed.Logger.fail
import unnamed.sourceOf
import unnamed.toLexicalStatus

/**
 * A status fetch uses an operation with no segment, and an annotated fetch uses one bound to a
 * segment id, so the two kinds conflict for the same request id.
 */
class LexicalAnalysisClient(
    private val api: TranslationApi,
    private val store: LexicalOperationStore,
    account: AccountAuthFlow
) {
    /**
     * Only the current value is read: once at the start of a call, and again after each network
     * step to detect an account switch.
     */
    private val account: ValueSource<String?> = account
    private val statusCodec: JsonCodec<LexicalStatusEnvelopeWire>
    private val annotatedCodec: JsonCodec<LexicalAnnotatedEnvelopeWire>

    // Serializes access to the stored lexical operations.
    private val mutex = Mutex()

    init {
        val builder = JsonCodecsBuilder()
        builder.add(CodecFactory(5))
        val codecs = JsonCodecs(builder)
        statusCodec = codecs.adapter(LexicalStatusEnvelopeWire::class.java)
        annotatedCodec = codecs.adapter(LexicalAnnotatedEnvelopeWire::class.java)
    }

        /**
         * The whole call, network included, runs under the mutex. A new operation with a random id
         * is recorded before the request goes out, so the retry is sent with the same operation id
         * that the store holds for this request.
         */
        suspend fun fetchLexicalStatus(requestId: String): LexicalStatusResult = mutex.withLock {
            requestId.checkRequestId()

            val accountId = requireAccountId()
            var op = store.loadTranscript(accountId, requestId)
            if (op == null) {
                op = LexicalOperation(operationId = UUID.randomUUID().toString())
                store.dispatchRequest(accountId, requestId, op)
            }
            // An operation stored by fetchAnnotatedResult carries a segmentId, which makes a plain
            // status fetch for the same request fail with a conflict.
            if (op.segmentId != null) throw ConflictException()
            verifyAccountUnchanged(accountId)

            // A not-ready operation is retried by POSTing its operation id. A ready one only needs
            // the current status downloaded.
            if (!op.ready) {
                val body = api.client.send(
                    DownloadRequest(
                        "/api/user/translation-word-analysis/$requestId/retry",
                        op.operationId
                    )
                )
                val response = parseRetryResponse(op.operationId, requestId, body)

                verifyAccountUnchanged(accountId)
                // A PENDING result keeps the operation recorded for the next call. Any other
                // status passes the entry to storeInBackground.
                if (response.status == LoadStatus.PENDING) {
                    store.dispatchRequest(accountId, requestId, op.copyOf())
                } else {
                    store.storeInBackground(accountId, requestId)
                }
                return@withLock response
            }

            val body = api.client.downloadBytes(
                "/api/user/translation-word-analysis/$requestId"
            )
            val response = parseLexicalStatus(body, requestId)
            verifyAccountUnchanged(accountId)

            if (response.status == LoadStatus.PENDING) {
                return@withLock response
            } else {
                store.storeInBackground(accountId, requestId)
            }

            response
        }

    /**
     * The segment id must be "a" followed by one to three digits with no leading zero, so "a7" and
     * "a999" pass while "a0" and "a1000" fail. A stored operation must carry exactly this segment
     * id; a stored operation with no segment also conflicts.
     */
    suspend fun fetchAnnotatedResult(
        requestId: String,
        segmentId: String
    ): LexicalAnalysis = mutex.withLock {
        requestId.checkRequestId()
        require(Pattern.compile("a[1-9][0-9]{0,2}").matcher(segmentId).matches())

        val accountId = requireAccountId()
        var op = store.loadTranscript(accountId, requestId)
        if (op == null) {
            op = LexicalOperation(UUID.randomUUID().toString(), segmentId = segmentId)
            store.dispatchRequest(accountId, requestId, op)
        }
        if (op.segmentId != segmentId) throw ConflictException()
        verifyAccountUnchanged(accountId)

        // Only the retry-missing path passes the operation id, so only that response has to echo
        // it back.
        val response = if (op.ready) {
            parseAnnotatedResponse(
                requestId, null,
                api.client.downloadBytes(
                    "/api/user/translation-word-analysis/$requestId/annotated"
                )
            )
        } else {
            parseAnnotatedResponse(
                requestId, op.operationId,
                api.client.send(
                    DownloadRequest(
                        "/api/user/translation-word-analysis/$requestId/retry-missing/$segmentId",
                        op.operationId
                    )
                )
            )
        }

        verifyAccountUnchanged(accountId)
        if (response.status == LoadStatus.PENDING) {
            store.dispatchRequest(accountId, requestId, op.copyOf())
        } else {
            store.storeInBackground(accountId, requestId)
        }

        response
    }

    /**
     * Unlike the other fetches, the lock is held only while reading the operation. The download
     * runs unlocked, and resolveAnalysis takes the lock again afterwards, so concurrent calls are
     * not blocked by the network.
     */
    suspend fun fetchAnnotatedAnalysis(requestId: String): LexicalAnalysis {
        requestId.checkRequestId()

        val accountId = requireAccountId()
        val op = mutex.withLock {
            store.loadTranscript(accountId, requestId)
        }
        val response = parseAnnotatedResponse(
            requestId, null,
            api.client.downloadBytes(
                "/api/user/translation-word-analysis/$requestId/annotated"
            )
        )
        resolveAnalysis(accountId, requestId, response.status, op)

        return response
    }

    /**
     * Any parse or mapping error other than MismatchException or cancellation is replaced by fail
     * with a fixed message. Cancellation is rethrown so that coroutine cancellation is not
     * swallowed.
     */
    private fun parseLexicalStatus(
        body: ByteArray,
        requestId: String
    ): LexicalStatusResult {
        return try {
            val wordAnalysis = statusCodec.fromJson(sourceOf(body))?.wordAnalysis
                ?: throw MismatchException("Invalid lexical status response")

            wordAnalysis.toLexicalStatus(requestId)
        } catch (error: MismatchException) {
            throw error
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            fail("Invalid lexical status response")
        }
    }

    /**
     * The envelope must echo both the operation id that was sent and the request id. A failed
     * require throws IllegalArgumentException, which the last catch turns into MismatchException,
     * unlike the other parsers, which use fail.
     */
    private fun parseRetryResponse(
        operationId: String,
        requestId: String,
        body: ByteArray
    ): LexicalStatusResult {
        return try {
            val envelope = statusCodec.fromJson(bufferOf(body))
                ?: throw MismatchException("Invalid lexical retry response")

            require(envelope.operationId == operationId)
            require(envelope.wordAnalysis.requestId == requestId)

            envelope.wordAnalysis.toLexicalStatus(requestId)
        } catch (error: MismatchException) {
            throw error
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw MismatchException("Invalid lexical retry response")
        }
    }

    /**
     * A null expectedOperationId skips the operation-id echo check. Every other check always
     * applies: schema version 1, a matching request id and the size limits.
     */
    fun parseAnnotatedResponse(
        requestId: String,
        expectedOperationId: String?,
        body: ByteArray
    ): LexicalAnalysis {
        return try {
            val envelope = annotatedCodec.fromJson(bufferOf(body))
                ?: throw MismatchException("Invalid annotated lexical response")

            if (expectedOperationId != null) {
                require(envelope.operationId == expectedOperationId)
            }

            val wordAnalysis = envelope.wordAnalysis
            require(wordAnalysis.schemaVersion == 1)
            require(wordAnalysis.requestId == requestId)
            // At most 100 items and 100 occurrences summed over all items are accepted.
            require(wordAnalysis.items.size <= 100)

            val items = wordAnalysis.items.map(
                LexicalItemWire::toDomain
            )
            // For example, three items with 40, 40 and 30 occurrences sum to 110 and are rejected,
            // even though there are only three items.
            val segmentCount = items.sumOf { it.occurrences.size }
            require(segmentCount <= 100)

            LexicalAnalysis(
                requestId = wordAnalysis.requestId,
                status = parseLexicalState(
                    wordAnalysis.state
                ),
                sourceHash = wordAnalysis.analysisTextSha256,
                progressRevision = wordAnalysis.progressRevision,
                retryable = wordAnalysis.retryable,
                segments = items
            )
        } catch (error: MismatchException) {
            throw error
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            fail("Invalid annotated lexical response")
        }
    }

    /**
     * This runs only after the unlocked download in fetchAnnotatedAnalysis. It must not be called
     * while already holding the mutex, because the Kotlin Mutex is not reentrant and the call
     * would suspend forever.
     */
    suspend fun resolveAnalysis(
        accountId: String,
        requestId: String,
        status: LoadStatus,
        op: LexicalOperation?
    ) {
        mutex.withLock {
            verifyAccountUnchanged(accountId)
            if (status != LoadStatus.PENDING && op != null && op.ready) {
                // Only touch the stored operation if it is still the one that was read.
                if (store.loadTranscript(accountId, requestId) == op) {
                    store.storeInBackground(accountId, requestId)
                }
            }
        }
    }

    /**
     * A null account value means no signed-in account, and fail is called instead of returning an
     * id.
     */
    fun requireAccountId(): String {
        val accountId = account.value
        if (accountId != null) {
            return accountId
        }
        fail("Lexical account unavailable")
    }

    suspend fun loadOperation(requestId: String): LexicalOperation? = mutex.withLock {
        requestId.checkRequestId()

        val accountId = requireAccountId()
        val op = store.loadTranscript(accountId, requestId)
        verifyAccountUnchanged(accountId)

        op
    }

    /**
     * The id captured at the start of a call is compared with the live value. On a mismatch, abort
     * is called, so that results fetched for one account are not written under another.
     */
    fun verifyAccountUnchanged(accountId: String) {
        if (account.value == accountId) {
            return
        }
        abort("Lexical account changed")
    }

    companion object {
        /**
         * The round trip accepts only the lowercase canonical form. "1-2-3-4-5" parses but prints
         * as "00000001-0002-0003-0004-000000000005", and uppercase hex prints in lowercase, so
         * both are rejected, as is any string that does not parse.
         */
        fun String.checkRequestId() {
            val isValid = runCatching {
                UUID.fromString(this).toString()
            }.getOrNull() == this

            if (!isValid) {
                fail("Invalid lexical request id")
            }
        }
    }
}
