// Stand-in: the Compose runtime's MutableVector: its content array and the count of the first entries in use.
package unnamed;

public final class MutableVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
