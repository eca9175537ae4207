// Stand-ins: Media3's period queue pieces as AssetStore's MediaPeriodQueueTracker role (variant 7, which no file
// builds) reads them: the media period id, the timeline and its period, the player's position, the time units; and
// Guava's ImmutableList and ImmutableMap it keeps them in (FixedList, FixedMap), over Java's collections.
package unnamed

/** MediaPeriodId: a period's uid and, for an ad, its group and index; for content, the next ad group (-1 when none). */
data class PeriodId(val periodUid: Any?, val adGroupIndex: Int, val adIndexInAdGroup: Int, val nextAdGroupIndex: Int)

/** Timeline: its periods by index and uid. */
interface MediaTimeline {
    fun isEmpty(): Boolean
    fun indexOfPeriod(uid: Any?): Int
    fun uidOfPeriod(index: Int): Any?
    fun period(index: Int, period: TimelinePeriod, setIds: Boolean): TimelinePeriod
}

/** Timeline.Period: its position in its window, and its ad groups (none here: no group follows a position). */
open class TimelinePeriod {
    @JvmField var positionInWindowUs: Long = 0

    open fun adGroupIndexAfterPositionUs(positionUs: Long): Int = -1
}

/** Player, as the queue tracker reads its position. */
interface PlaybackPlayer {
    fun currentTimeline(): MediaTimeline
    fun currentPeriodIndex(): Int
    fun isPlayingAd(): Boolean
    fun currentAdGroupIndex(): Int
    fun currentAdIndexInAdGroup(): Int
    fun contentPosition(): Long
}

object TimeUnits {
    private const val TIME_UNSET = Long.MIN_VALUE + 1

    /** Util.msToUs: milliseconds to microseconds, an unset time kept. */
    @JvmStatic fun msToUs(timeMs: Long): Long = if (timeMs == TIME_UNSET) timeMs else timeMs * 1000
}

/** ImmutableList. */
open class FixedList(items: List<Any?>) : AbstractList<Any?>() {
    private val items = items.toList()

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]
}

class ArrayFixedList(items: List<Any?>) : FixedList(items) {
    companion object {
        @JvmField val EMPTY = ArrayFixedList(emptyList())
    }
}

/** ImmutableMap. */
class FixedMap(private val entries: Map<Any?, Any?>) {
    fun get(key: Any?): Any? = entries[key]

    companion object {
        @JvmField val EMPTY = FixedMap(emptyMap())
    }
}

/** ImmutableMap.Builder: entries in order; build(true) keeps the last value put for a key. */
class FixedMapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<Any?, Any?>(expectedSize)

    fun put(key: Any?, value: Any?): FixedMapBuilder {
        entries[key] = value
        return this
    }

    fun build(lastWins: Boolean): FixedMap = FixedMap(LinkedHashMap(entries))
}
