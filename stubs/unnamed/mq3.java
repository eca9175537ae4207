// Stand-in: Compose foundation's RowScope instance under its short name mq3 (a): the receiver a row's (and a
// button's) content gets.
package unnamed;

public final class mq3 implements ActionHolder {
    public static final mq3 a = new mq3();

    private mq3() {
    }
}
