// Stand-in: the Compose animation pieces Material 3's checkbox box (AppUtils.CheckboxBox) uses, for a renderer that
// draws no frames, so each animation reaches its target at once. StateTransition: Transition (updateTransition) under a
// renamed name: a its transition state (q0 the current state), d the target state, f() the segment from the state
// it leaves to the one it goes to. CheckboxAnimations: updateTransition, animateFloat and animateColorAsState (nq6.a).
// xt4: Material's motion scheme tokens. lt0: the checkmark's drawing cache; qt0: the box's draw lambda, which draws
// nothing since no frame is drawn.
package unnamed

class StateTransition(initial: Any?) {
    @JvmField
    val a = TransitionState(initial)

    @JvmField
    val d = ModifierHolder(initial)

    fun f(): Segment = Segment(a.q0(), d.value)

    class TransitionState(initial: Any?) {
        @JvmField
        val current = ModifierHolder(initial)

        fun q0(): Any? = current.value
    }

    class Segment(private val initial: Any?, private val target: Any?) {
        fun b(): Any? = initial

        fun c(): Any? = target
    }
}

object CheckboxAnimations {
    private fun <T> remember(composer: Composer, create: () -> T): T {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            return remembered as T
        }
        return create().also { composer.updateRememberedValue(it) }
    }

    /** updateTransition(target): the last target counts as reached, and the transition goes on to the new one. */
    @JvmStatic
    fun updateTransition(target: Any?, composer: Composer): StateTransition {
        val transition = remember(composer) { StateTransition(target) }
        transition.a.current.value = transition.d.value
        transition.d.value = target
        return transition
    }

    /** animateFloat / animateColorAsState: a state that holds the target value at once. */
    @JvmStatic
    fun animateTo(target: Any?, composer: Composer): ModifierHolder {
        val state = remember(composer) { ModifierHolder(target) }
        state.value = target
        return state
    }
}

object nq6 {
    @JvmStatic
    fun a(color: Long, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): aw6 =
        CheckboxAnimations.animateTo(mx0(color), composer)
}

enum class xt4 { DefaultSpatial }

class lt0

class qt0(
    private val boxColor: aw6,
    private val borderColor: aw6,
    private val outlineStroke: CheckboxStroke,
    private val fillColor: aw6,
    private val checkAnimation: aw6,
    private val centerAnimation: aw6,
    private val checkmarkStroke: CheckboxStroke,
    private val drawCache: lt0,
) : lh2 {
    override fun b(p1: Any?): Any? = kotlin.Unit
}
