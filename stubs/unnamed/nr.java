// Stand-in: the Compose runtime's Applier under its short name nr (a NodeApplier): insert a node at an index, top-down (c) and bottom-up (l).
package unnamed;

public interface nr extends NodeApplier {
    void c(int index, Object node);

    void l(int index, Object node);
}
