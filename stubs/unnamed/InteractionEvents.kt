// Stand-in: Compose foundation's interactions under renamed names, as FlowTaskRunner kind 3 counts them: a press
// (NanosHolder, its position) ends released (WrapperA) or cancelled (WrapperB); a hover enters and exits, a focus is
// gained and lost; a drag starts (StartEvent) and stops (StopEvent, as ListEmptyTracker pairs them) or is cancelled
// (DragCancelled); a press's (PressInteraction); and the indication node that keeps whether it is pressed, hovered or
// focused. `start` names the interaction that an ending one ends, as EventDispatcher reads it.
package unnamed

interface InteractionEvent : SourceEvent

interface PressInteraction : InteractionEvent

class HoverEntered : InteractionEvent

class HoverExited(@JvmField val enter: HoverEntered) : InteractionEvent {
    val start: HoverEntered get() = enter
}

class FocusGained : InteractionEvent

class FocusLost(@JvmField val focus: FocusGained) : InteractionEvent {
    val start: FocusGained get() = focus
}

class StartEvent : InteractionEvent

class StopEvent(@JvmField val start: StartEvent) : InteractionEvent

class DragCancelled(@JvmField val start: StartEvent) : InteractionEvent

open class InteractionStateNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}
