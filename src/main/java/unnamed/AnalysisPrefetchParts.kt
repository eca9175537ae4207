package unnamed

/*
 * What AnalysisPrefetchCoroutine reads and no file held. Its first function (a legal owner's tasks' queued work
 * cancelled, `legal-analysis:<id>`) runs on these; its second (an account's wipe: steps for the account, then for its
 * legal owner hash) runs steps whose bodies no file holds, which throw as not in the build. Nothing calls either yet.
 */

/** The wipe's store: the database (a BrisarelDatabase) and the application (whose WorkManager holds the queued work). */
class LegalAnalysisStore(@JvmField val database: Any, @JvmField val application: Any)

/** An account's derived id: the legal owner hash its analyses are kept under (LegalAccountId). */
object LegalAnalysisIds {
    @JvmStatic
    fun derivedId(account: String): String = LegalAccountId.build(account)
}

class PreviewView3(private val store: LegalAnalysisStore, private val id: String, private val frame: Any?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("PreviewView3 kind $kind is not in the build")
}

class AnalysisBatchStep(private val store: LegalAnalysisStore, private val id: String, private val frame: Any?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("AnalysisBatchStep kind $kind is not in the build")
}

class AnalysisPrefetchCoroutine3(
    private val store: LegalAnalysisStore,
    private val id: String,
    private val isEnabled: () -> Boolean,
    private val frame: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("AnalysisPrefetchCoroutine3 is not in the build")
}

class LegalAnalysisAction(private val store: LegalAnalysisStore, private val frame: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("LegalAnalysisAction kind $kind is not in the build")
}
