// Stand-in: Compose foundation's interactions under renamed names, as FlowTaskRunner kind 3 counts them: a press
// (NanosHolder, its position) ends released (WrapperA) or cancelled (WrapperB); a hover enters and exits, a focus is
// gained and lost; a drag starts (StartEvent) and stops (StopEvent, as ListEmptyTracker pairs them); and the
// indication node that keeps whether it is pressed, hovered or focused.
package unnamed

interface InteractionEvent

class HoverEntered : InteractionEvent

class HoverExited(@JvmField val enter: HoverEntered) : InteractionEvent

class FocusGained : InteractionEvent

class FocusLost(@JvmField val focus: FocusGained) : InteractionEvent

class StartEvent : InteractionEvent

class StopEvent(@JvmField val start: StartEvent) : InteractionEvent

open class InteractionStateNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}
