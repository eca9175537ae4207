// Stand-in: kotlin's KMappedMarker (a Kotlin read-only collection as Java sees it) under a renamed name.
package unnamed;

public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
