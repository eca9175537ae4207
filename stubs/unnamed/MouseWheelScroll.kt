// Stand-in: Compose foundation's mouse wheel scrolling (MouseWheelScrollingLogic) as its animation step (ActionTask
// kind 9) reads it: WheelScrollLogic the wheel's pending deltas (events, a channel; consume takes the next one if any)
// and its velocity trackers (trackers: x and y, VelocityTracker1D keeping each data point); WheelScrollDelta one wheel
// delta (a packed offset, x's float bits high, and its time), deltas adding up; WheelScrollTarget the scrolling logic's
// projection (project: the offset, negated when the scroll is reversed) and its measure along the orientation;
// FloatHolder kotlin's Ref.FloatRef. No pointer device sends a wheel event here.
package unnamed

import kotlinx.coroutines.channels.Channel

class WheelScrollDelta(@JvmField val position: Long, @JvmField val time: Long) {
    fun plus(other: WheelScrollDelta): WheelScrollDelta {
        val x = Float.fromBits((position shr 32).toInt()) + Float.fromBits((other.position shr 32).toInt())
        val y = Float.fromBits(position.toInt()) + Float.fromBits(other.position.toInt())
        return WheelScrollDelta((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL), maxOf(time, other.time))
    }
}

class VelocityTracker1D {
    @JvmField val points = ArrayList<Pair<Float, Long>>()

    fun add(value: Float, time: Long) {
        points.add(value to time)
    }
}

class VelocityTrackerPair(@JvmField val Y: VelocityTracker1D, @JvmField val Z: VelocityTracker1D)

class WheelScrollLogic {
    @JvmField val events = Channel<WheelScrollDelta>(Channel.UNLIMITED)
    @JvmField val trackers: Any = VelocityTrackerPair(VelocityTracker1D(), VelocityTracker1D())

    companion object {
        @JvmStatic
        fun consume(events: Channel<WheelScrollDelta>): WheelScrollDelta? = events.tryReceive().getOrNull()

        /** Whether a scroll delta is too small to move anything: under half a pixel. */
        @JvmStatic
        fun isZero(delta: Float): Boolean = Math.abs(delta) < 0.5f
    }
}

class WheelScrollTarget(@JvmField val vertical: Boolean, @JvmField val reversed: Boolean) {
    fun project(offset: Long): Long =
        if (!reversed) offset
        else ((-Float.fromBits((offset shr 32).toInt())).toRawBits().toLong() shl 32) or
            ((-Float.fromBits(offset.toInt())).toRawBits().toLong() and 0xFFFFFFFFL)

    fun measure(offset: Long): Float = if (vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset shr 32).toInt())
}

class FloatHolder {
    @JvmField var value: Float = 0f
}
