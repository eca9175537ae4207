/*
 * Runs one of two suspend bodies chosen by the constructor. Mode 0 scrolls a semantics node by a
 * vertical offset through its scroll-by-offset action and returns the distance consumed. Mode 1
 * settles a sheet's draggable state toward a target picked from a velocity. Both constructors
 * leave label at 0, and invoke calls create to build a fresh instance for its argument before
 * starting it with invokeSuspend. Label 1 tells a resumed call apart from a first one.
 */
package unnamed

import unnamed.SuspendLambda as CoroutineLambda

class AnimateFloatSuspend : CoroutineLambda, TwoArgFunction {
    var label: Int = 0
    /**
     * 0 for the scroll body and 1 for the sheet body. It decides which type valueAnimatable is
     * cast to, so the two must stay paired as the constructors set them.
     */
    val mode: Int
    val valueAnimatable: Any
    /**
     * Offset to scroll by in mode 0, fling velocity in mode 1.
     */
    var value: Float = 0.0f

    constructor(sheetState: SheetStateHolder, value: Float, completion: CoroutineContinuation?) : super(2, completion) {
        mode = 1
        valueAnimatable = sheetState
        this.value = value
    }

    constructor(scrollTarget: ScrollSemanticsTarget, completion: CoroutineContinuation?) : super(2, completion) {
        mode = 0
        valueAnimatable = scrollTarget
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val mode = mode
        val target = valueAnimatable
        // Mode 0 takes the offset from the argument, so each call scrolls by its own amount. Mode
        // 1 ignores the argument and copies this instance's velocity.
        return when (mode) {
            0 -> {
                val lambda = AnimateFloatSuspend(target as ScrollSemanticsTarget, completion)
                lambda.value = (value as Number).toFloat()
                lambda
            }

            else -> AnimateFloatSuspend(target as SheetStateHolder, this.value, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val mode = mode
        val target = valueAnimatable
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val scrollTarget = target as ScrollSemanticsTarget
                val state = label
                // Label 1 means the scroll action suspended and has now resumed with its result.
                // Any other nonzero label is a misuse.
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val offset = value
                    val config = scrollTarget.node.config
                    val key = SemanticsActionKeys.scrollByOffset
                    val action = config.actions.get(key)
                    // The node must expose a scroll-by-offset action, and the call fails without
                    // one.
                    val scrollBy = action as TwoArgFunction?
                        ?: throw ExceptionFactory.illegalState("Required value was null.")
                    scrollTarget.node.config.getOrThrow(SemanticsPropertyKeys.scrollAxis) as ScrollAxisRange
                    // Packs (0, offset) as an x/y pair of float bits.
                    val packed = (0.0f.toRawBits().toLong() shl 32) or (offset.toRawBits().toLong() and 0xffffffffL)
                    // Example: an offset of 120f gives a high word of 0 (the bits of 0f) and a low
                    // word holding the bits of 120f, so the delta is x 0, y 120.
                    val delta = PackedOffset(packed)
                    // Label is set before the call so that, if the action suspends, the resume
                    // lands in the state-1 branch.
                    label = 1
                    outcome = scrollBy.invoke(delta, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only the low 32 bits are decoded and returned as the consumed distance. These
                // are the y half of the returned offset, and x is dropped.
                val consumed = Float.fromBits(((outcome as PackedOffset).packed and 0xffffffffL).toInt())
                return consumed
            }

            else -> {
                val state = label
                val unit = UnitValue.INSTANCE
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val sheetState = target as SheetStateHolder
                    val velocity = value
                    label = 1
                    val draggable = sheetState.draggableState
                    val current = (draggable.currentValueState as ObservableValue).getValue()
                    // The target comes from the current offset, the velocity and the current
                    // value. confirmValueChange then decides whether to settle at that target or
                    // fall back to the current value.
                    val targetValue = draggable.computeTarget(draggable.requireOffset(), velocity, current)
                    val accepted = (draggable.confirmValueChange as OneArgFunction).invoke(targetValue) as Boolean
                    val priority = DragPriority.Default
                    var dragResult: Any?
                    if (accepted) {
                        // Accepted: drag toward the new target, with the settle step driven by the
                        // same velocity.
                        dragResult = draggable.drag(targetValue, priority, SettleDragLambda(draggable, velocity, null), this)
                        if (dragResult !== suspended) {
                            dragResult = unit
                        }
                        if (dragResult !== suspended) {
                            dragResult = unit
                        }
                    } else {
                        // Rejected: drag back to the current value with the same settle step.
                        dragResult = draggable.drag(current, priority, SettleDragLambda(draggable, velocity, null), this)
                        if (dragResult !== suspended) {
                            dragResult = unit
                        }
                        if (dragResult !== suspended) {
                            dragResult = unit
                        }
                    }
                    // Only a suspended drag is passed up; a completed drag yields Unit.
                    if ((if (dragResult !== suspended) unit else dragResult) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = mode
        val unit = UnitValue.INSTANCE
        return when (mode) {
            0 -> {
                // Mode 0 requires a numeric argument; anything else fails the cast.
                val offset = (value as Number).toFloat()
                (create(completion as CoroutineContinuation?, offset) as AnimateFloatSuspend).invokeSuspend(unit)
            }

            else -> {
                // Mode 1 takes a scope, but create does not use it.
                val scope = value as ScopeHandle?
                (create(completion as CoroutineContinuation?, scope) as AnimateFloatSuspend).invokeSuspend(unit)
            }
        }
    }
}
