// Stand-in: Compose foundation's MutableInteractionSource under its short name cw4; no interaction is emitted here.
package unnamed;

public final class cw4 {
}
