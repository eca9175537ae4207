// Stand-in: Compose foundation's RowScope instance under its short name mq3 (a): the receiver a row's (and a
// button's) content gets; RowContentScope and ae6 are RowScope under other names. A lazy list's item scope
// (ListItemScope) is one too, as the list items that cast to it take it.
package unnamed;

public class mq3 implements ActionHolder, RowContentScope, ae6 {
    public static final mq3 a = new mq3();

    protected mq3() {
    }

    /** RowScope.weight: the child's share of the row's width (the stand-in lays nothing out, so it is only recorded). */
    public final UiModifier weight(Object modifier, float weight, boolean fill) {
        return new UiModifier.Chain(modifier, new WeightModifier(weight, fill));
    }
}
