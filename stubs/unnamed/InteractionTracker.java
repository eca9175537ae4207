// Stand-in: Compose foundation's MutableInteractionSource under the name InteractionTracker (cw4 is its short name);
// no interaction is emitted here.
package unnamed;

public final class InteractionTracker {
}
