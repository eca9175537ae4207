// Stand-in: the base of a factory made from a builder and its nodes (InstanceFactory), under its renamed name:
// it keeps both.
package unnamed;

public class InstanceFactoryBase {
    public final lm5 builder;
    public final FactoryNode[] nodes;

    public InstanceFactoryBase(lm5 builder, FactoryNode[] nodes) {
        this.builder = builder;
        this.nodes = nodes;
    }
}
