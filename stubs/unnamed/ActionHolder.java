// Stand-in: Compose foundation's RowScope under the name ActionHolder: the receiver a button's content gets (mq3, its
// instance, is one).
package unnamed;

public interface ActionHolder {
}
