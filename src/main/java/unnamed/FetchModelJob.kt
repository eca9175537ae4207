package unnamed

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
            // In encrypted mode a missing model returns null and nothing is fetched.
            val l0 = model ?: run {
                Check.i("Required value was null.")
                return null
            }
            // c.G gets a copy, so changes to it never reach l0.f.
            val bs = l0.f.copyOf()
            val d = (config.X as TranslationEntry).d
            ComposeUtils.s(d)
            c.G(k0, bs, d)
        } else {
            c.F(k0)
        }
    }
}
