package unnamed

/*
 * A legal answer's citation as its sheet shows it (ComposeLambdaAdapter kind 3): the cited text, whether the source was
 * verified, the sources' names and whether the source may be outdated. Nothing makes one yet.
 */

/** A citation's check, in the order kind 3 labels them: missing, unverified, verified. */
enum class CitationStatus { MISSING, UNVERIFIED, VERIFIED }

class CitationBlock(
    @JvmField val text: String,
    @JvmField val kind: CitationStatus,
    @JvmField val sources: List<String>,
    @JvmField val outdated: Boolean,
)

/** The citation sheet's chip row content (kind 26 of its lambda class): no file holds its body. */
class CitationContent(private val kind: Int, @JvmField val citation: CitationBlock) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? = throw IllegalStateException("CitationContent kind $kind is not in the build")
}
