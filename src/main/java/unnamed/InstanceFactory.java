/*
 * A concrete InstanceFactoryBase that passes its builder and nodes straight up.
 */
package unnamed;

public final class InstanceFactory extends InstanceFactoryBase {
    public InstanceFactory(lm5 builder, FactoryNode[] nodes) {
        super(builder, nodes);
    }
}
