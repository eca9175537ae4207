// Stand-in: Compose UI's parent data a modifier node gives a child's parent (a layout id, a weight, ...): the value given.
package unnamed;

public class MetadataNode {
    public Object data;

    public MetadataNode(Object data) {
        this.data = data;
    }
}
