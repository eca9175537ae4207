// Stand-in: the owner a size-animating layout node (LookaheadMeasureNode) is made with, under the short name cl; nothing
// reads it here.
package unnamed;

public class cl {
}
