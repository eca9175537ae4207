package unnamed

import cn.brisarel.mobile.core.network.ApiClient
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * TranscriptionTaskRepository's image translation calls as it hands them to its reauthentication guard: each runs
 * with the session helper's client (its stored session restored first, its cookies saved after) through
 * ImageTranslationApi under the resource provider's account gate. Kind 9 creates the session, 2 finishes it under
 * the request id [other], 3 uploads the frame [other].
 */
class UpdateTask(
    @JvmField val api: SessionHelper,
    @JvmField val resourceProvider: Action,
    @JvmField val id: UUID,
    @JvmField val other: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    constructor(api: SessionHelper, resourceProvider: Action, id: UUID, completion: Continuation<*>?, kind: Int) :
        this(api, resourceProvider, id, null, completion, kind)

    override suspend fun invoke(): Any? = api.runWithClient { client: ApiClient ->
        val images = ImageTranslationApi(client, resourceProvider)
        when (kind) {
            2 -> images.finishSession(id, other as UUID)
            3 -> images.uploadFrame(id, other as ResultData)
            else -> images.createSession(id)
        }
    }
}

/** The poll of the frame [deviceId] of the session [id] since the revision [sinceRevision], as UpdateTask runs its calls. */
class TaskLinkBlock(
    @JvmField val api: SessionHelper,
    @JvmField val resourceProvider: Action,
    @JvmField val id: UUID,
    @JvmField val deviceId: UUID,
    @JvmField val sinceRevision: Int?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = api.runWithClient { client: ApiClient ->
        ImageTranslationApi(client, resourceProvider).getFrameResult(id, deviceId, sinceRevision)
    }
}

/**
 * Runs [block] for the account [check] guards: a session error (the server no longer knows the session) while the
 * guard still holds asks [store] to sign in again; the error is rethrown either way.
 */
suspend fun requireReauthentication(check: PredicateCheck, store: AuthSessionManager, block: suspend () -> Any?): Any? =
    try {
        block()
    } catch (e: ApiException) {
        if (e.error == SessionError && check.check() == true) store.requireReauthentication()
        throw e
    }
