package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The long-keyed map's search: a missing key gives -(insertion point + 1), whatever the map's size. */
class SortedLongMapTest {
    @Test
    fun aMissingKeyGivesItsInsertionPointWithOneKeyAsWithMore() {
        val one = SortedLongMap(1, longArrayOf(10L), arrayOf<Any?>("a"))
        assertEquals(-1, one.indexOfKey(5L))
        assertEquals(-2, one.indexOfKey(15L))
        val two = SortedLongMap(2, longArrayOf(10L, 20L), arrayOf<Any?>("a", "b"))
        assertEquals(-1, two.indexOfKey(5L))
        assertEquals(-3, two.indexOfKey(25L))
    }
}
