package unnamed

import kotlinx.coroutines.CoroutineScope

/** The dictionary search of one normalized query, launched at once when the user submits it (TaskDispatcher kind 7). */
class QueryTask(private val viewModel: DictionaryViewModel, private val query: String, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetch(query)
}
