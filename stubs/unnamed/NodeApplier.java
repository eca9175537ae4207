// Stand-in: the Compose runtime's Applier under a long name (nr is one): down into a node, up to its parent.
package unnamed;

public interface NodeApplier {
    void up();

    void down(Object node);
}
