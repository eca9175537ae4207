/*
 * Runs one of three repository lookups as a hand-written suspend state machine chosen by opcode.
 * Opcode 0 evicts the key from repository.store and deletes it from the audio store, opcode 1
 * queries the primary transcript cache and opcode 2 the secondary one. create makes a fresh
 * instance with the same arguments, invoke builds one and runs its first step, and a resume
 * re-enters invokeSuspend with state saying which step it reached. The cache lookups return an
 * empty list instead of null when stores, cache or result are missing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListFetchCoroutine(
    val repository: SpeechRepository,
    val key: String,
    completion: Continuation<Any?>?,
    val opcode: Int
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after a suspending call; any other value means resume came
     * before invoke.
     */
    var state: Int = 0

    override fun create(
        completion: Continuation<Any?>?,
        value: Any?
    ): Continuation<Any?>? {
        // Every branch copies the same arguments and opcode, so the else branch covers opcode 2
        // and any other value.
        return when (opcode) {
            0 -> ListFetchCoroutine(repository, key, completion, 0)
            1 -> ListFetchCoroutine(repository, key, completion, 1)
            else -> ListFetchCoroutine(repository, key, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is the completion. Running the fresh copy with Unit makes its state
        // 0 step run first.
        return (create(p2 as Continuation<Any?>, p1 as TaskScope) as ListFetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (opcode) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        repository.store.evict(key)
                        // Without stores the eviction has still happened, but nothing is deleted
                        // and null is returned.
                        val stores = repository.stores ?: return null
                        // state is set to 1 before the delete, so if the delete suspends, the
                        // resume lands in branch 1 instead of repeating it.
                        state = 1
                        KeyChecks.verify(key)
                        if (((stores.handle as StoreHandle).store as AudioStore2).delete(key, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }

            1 -> {
                val list: List<Any?>?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stores = repository.stores
                        // Missing stores give an empty list without suspending.
                        if (stores == null) return emptyList<Any?>()
                        val cache = stores.primaryCache as TranscriptCache?
                        if (cache != null) {
                            state = 1
                            val query = cache.query(key, this)
                            // If the query suspends, its list arrives later through invokeSuspend
                            // in state 1; otherwise it is used at once.
                            list = if (query === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else query as List<Any?>?
                        } else {
                            list = null
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        list = result as List<Any?>?
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                // A missing cache and a null query result both end as an empty list. With no
                // primary cache, for example, emptyList() returns without any query.
                return if (list != null) list else emptyList<Any?>()
            }

            else -> {
                val list: List<Any?>?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stores = repository.stores
                        if (stores == null) return emptyList<Any?>()
                        // Same steps as opcode 1, but reads secondaryCache.
                        val cache = stores.secondaryCache as TranscriptCache?
                        if (cache != null) {
                            state = 1
                            val query = cache.query(key, this)
                            list = if (query === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else query as List<Any?>?
                        } else {
                            list = null
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        list = result as List<Any?>?
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return if (list != null) list else emptyList<Any?>()
            }
        }
    }
}
