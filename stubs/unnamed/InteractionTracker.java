// Stand-in: Compose foundation's MutableInteractionSource under the name InteractionTracker (cw4 is its short name);
// no interaction is emitted here. It is an EventSource, the InteractionSource type that other files name, and a PanelContext, the one a clickable node takes.
package unnamed;

public final class InteractionTracker extends PanelContext implements EventSource {
}
