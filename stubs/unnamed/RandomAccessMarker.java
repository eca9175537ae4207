// Stand-in: the Kotlin marker of a mutable list (kotlin.jvm.internal.markers.KMutableList) under a renamed name.
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

public interface RandomAccessMarker extends KMutableList {
}
