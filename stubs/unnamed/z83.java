// Stand-in: Compose UI's layout modifier node base under its short name z83: a Modifier.Node (Element) of the given
// kinds that measures its child (c: the measure scope, the child, the constraints) and is told when it is reset (L0).
// The stand-in composer measures nothing, so nothing calls c.
package unnamed;

public abstract class z83 extends Element {
    public z83(int kinds) {
        this.kindSet = kinds;
    }

    public void L0() {
    }

    public abstract he4 c(ie4 scope, be4 measurable, long constraints);
}
