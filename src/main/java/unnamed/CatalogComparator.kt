package unnamed

/**
 * The membership catalog's orders (TaggedHolder.fetchCatalog): kind 28 orders plans by their plan's order, any other
 * kind credit packs by their kind's order, as BillingRepository's catalog lists them.
 */
class CatalogComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        28 -> (first as CatalogPlan).id.ordinal.compareTo((second as CatalogPlan).id.ordinal)
        else -> (first as CreditPack).kind.ordinal.compareTo((second as CreditPack).kind.ordinal)
    }
}
