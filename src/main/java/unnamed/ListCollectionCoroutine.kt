/*
 * Collects the source's events with a ListEmptyTracker built over a new empty list, the selector
 * and the variant.
 */
package unnamed

internal suspend fun ListCollectionCoroutine(
    source: EventSource,
    selector: ModifierHolder,
    variant: Int,
) {
    val filteredList = ArrayList<Any?>()
    source.events.collect(
        ListEmptyTracker(
            filteredList,
            selector,
            variant,
        ),
    )
}
