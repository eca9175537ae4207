/*
 * Holds anchored-drag state: current value, drag target, anchor set, offset and last velocity. The
 * second constructor builds these from explicit thresholds and a spec, and the first fetches each
 * one through CachedProvider. snapTo and snapToState run a block under dragMutex at a priority,
 * then settle the current value on the nearest anchor. findTargetAnchor picks where a release
 * should land from offset, velocity and the two thresholds. The offset starts as NaN, so getOffset
 * throws until it is set, while getOffsetBounds counts NaN as 0.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OffsetAnimationController {

    /**
     * Every field is typed Any and cast where it is used, so both constructors must store values
     * of the kinds the methods cast to.
     */
    val positionalThreshold: Any
    val velocityThreshold: Any
    val animationSpec: Any
    val confirmValueChange: Any
    val dragMutex: Any
    val draggableScope: Any
    val currentValueState: Any
    val dragTargetState: Any
    val anchorsState: Any
    val targetValueState: Any
    val offsetState: Any
    val lastVelocityState: Any
    val anchoredDragScope: Any

    /**
     * positionalThreshold is the argument itself; each other field is a CachedProvider over a
     * ComponentProvider told apart by its index.
     */
    constructor(parentComponent: ParentComponent, childComponent: ChildComponent, argument: ComponentArgument) {
        positionalThreshold = argument
        velocityThreshold = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 1))
        animationSpec = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 2))
        confirmValueChange = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 7))
        dragMutex = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 8))
        draggableScope = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 6))
        currentValueState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 9))
        dragTargetState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 5))
        anchorsState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 11))
        targetValueState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 10))
        offsetState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 4))
        lastVelocityState = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 3))
        anchoredDragScope = CachedProvider.of(ComponentProvider(parentComponent, childComponent, this, 0))
    }

    constructor(
        initialValue: AnchorValue,
        positionalThreshold: PositionalThreshold,
        velocityThreshold: () -> Any?,
        animationSpec: SettleSpec,
        confirmValueChange: (Any?) -> Any?
    ) {
        this.positionalThreshold = positionalThreshold
        this.velocityThreshold = velocityThreshold
        this.animationSpec = animationSpec
        this.confirmValueChange = confirmValueChange
        dragMutex = DragMutex()
        draggableScope = DraggableScope(this)
        currentValueState = StateFactory.mutableState(initialValue)
        targetValueState = StateFactory.derivedState(DerivedValue(this, 0))
        StateFactory.derivedState(DerivedValue(this, 1))
        // NaN marks an offset not yet set; getOffset and getOffsetBounds test for it.
        offsetState = FloatValueState(Float.NaN)
        ValueBox(0)
        SnapshotMarker(SnapshotSource.current().id())
        lastVelocityState = FloatValueState(0f)
        dragTargetState = StateFactory.mutableState(null)
        // Anchors start empty, so until anchors are set snapToState takes its else branch and only
        // writes the current value.
        anchorsState = StateFactory.mutableState(DraggableAnchorSet(EmptyAnchorMap.INSTANCE))
        anchoredDragScope = AnchoredScope(this)
    }

    /**
     * A target found in the anchor set runs block under the mutex and settles afterwards. Any
     * other target skips block and becomes the current value at once.
     */
    suspend fun snapToState(target: Any?, priority: DragPriority, block: TargetDragBlock) {
        val confirm = confirmValueChange as (Any?) -> Any?
        val offset = offsetState as FloatValueState

        if (getAnchorState().positions.containsKey(target)) {
            try {
                val mutex = dragMutex as DragMutex
                mutex.mutate(priority) { block.execute(this@OffsetAnimationController, target) }
            } finally {
                // Runs in finally, so the drag target is cleared and settling happens even when
                // block throws or is cancelled.
                setTargetState(null)

                val newAnchor = getAnchorState().closestAnchor(offset.floatValue)
                // Settling needs offset within 0.5 of the nearest anchor and confirm returning
                // true. For example, offset 99.7 beside an anchor at 100 settles, but 99.0 leaves
                // the current value unchanged.
                if (newAnchor != null && Math.abs(offset.floatValue - getAnchorState().positionOf(newAnchor)) <= 0.5f && confirm(newAnchor) as Boolean) {
                    setAnchorState(newAnchor)
                }
            }
        } else {
            setAnchorState(target)
        }
    }

    /**
     * Writes currentValueState, the current value, not anchorsState.
     */
    fun setAnchorState(o: Any?) {
        (currentValueState as MutableValueState).value = o
    }

    suspend fun snapTo(priority: DragPriority, block: DragBlock) {
        val confirm = confirmValueChange as (Any?) -> Any?
        val offset = offsetState as FloatValueState

        try {
            val mutex = dragMutex as DragMutex
            mutex.mutate(priority) { block.execute(this@OffsetAnimationController) }
        } finally {
            // Same settle rule as snapToState, but with no target to clear.
            val newAnchor = getAnchorState().closestAnchor(offset.floatValue)
            if (newAnchor != null && Math.abs(offset.floatValue - getAnchorState().positionOf(newAnchor)) <= 0.5f && confirm(newAnchor) as Boolean) {
                setAnchorState(newAnchor)
            }
        }
    }

    /**
     * Reads anchorsState, cast to DraggableAnchorSet.
     */
    fun getAnchorState(): DraggableAnchorSet {
        return (anchorsState as MutableValueState).value as DraggableAnchorSet
    }

    fun getOffsetBounds(delta: Float): Float {
        val offset = (offsetState as FloatValueState).floatValue

        // Example: an unset offset with delta 30 gives 30, which goes to AnchorMath.clamp with the
        // smallest and largest anchor positions. With no anchors the upper bound passed is NaN.
        val newOffset = (if (offset.isNaN()) 0f else offset) + delta
        val min = getAnchorState().minPosition()
        val max = getAnchorState().positions.values.maxOrNull()
        return AnchorMath.clamp(newOffset, min, max ?: Float.NaN)
    }

    fun getOffset(): Float {
        val offset = (offsetState as FloatValueState).floatValue

        if (offset.isNaN()) {
            error("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset
    }

    /**
     * Returns current when its position equals offset or is NaN. The !! calls throw when no
     * neighbouring anchor exists in the searched direction.
     */
    fun findTargetAnchor(offset: Float, velocity: Float, current: Any?): Any? {
        val threshold = positionalThreshold as PositionalThreshold
        val anchors = getAnchorState()
        val anchor = anchors.positionOf(current)

        // The velocity threshold is invoked on every call, so it may change between calls.
        val targetValue = ((velocityThreshold as () -> Any?).invoke() as Number).toFloat()

        if (anchor != offset && !anchor.isNaN()) {
            if (anchor < offset) {
                if (velocity >= targetValue) {
                    return anchors.nextAnchor(offset, true)!!
                }
                val below = anchors.nextAnchor(offset, true)!!

                // Example: current at 0 and offset 250, with the next anchor at 400 and
                // threshold(400) giving 200. Since 250 is not below 200, below is returned; an
                // offset of 150 keeps current.
                val abs = (threshold.invoke(Math.abs(anchors.positionOf(below) - anchor)) as Number).toFloat()

                if (!(offset < Math.abs(Math.abs(abs) + anchor))) {
                    return below
                }
            } else {
                if (velocity <= -targetValue) {
                    return anchors.nextAnchor(offset, false)!!
                }
                val above = anchors.nextAnchor(offset, false)!!

                val invoke = (threshold.invoke(Math.abs(anchor - anchors.positionOf(above))) as Number).toFloat()

                // Example: current at 400 and above at 0, with threshold(400) giving 200, so abs1
                // is 200. An offset of 150 is not above 200, so above is returned; 300 keeps
                // current.
                val abs1 = Math.abs(anchor - Math.abs(invoke))

                // A negative offset is compared by magnitude against abs1.
                if (if (offset < 0f) !(Math.abs(offset) < abs1) else !(offset > abs1)) {
                    return above
                }
            }
        }
        return current
    }

    /** findTargetAnchor and getOffset as the sheet's settle (AnimateFloatSuspend) calls them. */
    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any? = findTargetAnchor(offset, velocity, current)

    /**
     * Throws, like getOffset, while the offset is still NaN.
     */
    fun requireOffset(): Float = getOffset()

    /** snapToState as AnimateFloatSuspend calls it, its continuation handed in. */
    fun drag(target: Any?, priority: DragPriority, block: TargetDragBlock, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { snapToState(target, priority, block) as Any? }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Writes the drag target; snapToState clears it after each run.
     */
    fun setTargetState(o: Any?) {
        (dragTargetState as MutableValueState).value = o
    }
}
