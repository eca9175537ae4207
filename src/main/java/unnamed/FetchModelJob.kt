/*
 * Gets a task response from the source's cache. In encrypted mode it sends a copy of the
 * snapshot's payload along with the config's document id; otherwise it fetches by model name
 * alone.
 */
package unnamed

import unnamed.LegalRequestSnapshot as WordHandle
import unnamed.LegalTaskRecord as TranslationEntry
import unnamed.LegalTaskResponse as LegalTask

class FetchModelJob(
    private val encrypted: Boolean,
    private val source: LegalRequestHandler,
    private val modelName: String,
    private val model: WordHandle?,
    private val config: JobHolder
) {
    suspend operator fun invoke(): LegalTask? {
        val c = source.cache
        val k0 = modelName
        return if (encrypted) {
            // In encrypted mode, a missing snapshot ends the call with null before any cache call
            // is made.
            val l0 = model ?: run {
                Check.i("Required value was null.")
                return null
            }
            // sendSnapshot gets a copy, so changes to it never reach l0.payload.
            val bs = l0.payload.copyOf()
            val d = (config.X as TranslationEntry).documentId
            ComposeUtils.s(d)
            c.sendSnapshot(k0, bs, d)
        } else {
            c.fetchRequest(k0)
        }
    }
}
