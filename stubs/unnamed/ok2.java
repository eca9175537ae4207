// Stand-in: Compose UI's GlobalPositionAwareModifierNode under its short name ok2: b0 (onGloballyPositioned) is given
// the node's coordinates once it is placed; the stand-in composer places nothing, so it is never called here.
package unnamed;

public interface ok2 {
    void b0(q15 coordinates);
}
