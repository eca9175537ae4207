// Stand-in: a box holding one value, as SingletonIterator reads it (its callers read only value, or set it at construction);
// a type enhancement result also carries the slots it took (size).
package unnamed;

public class ValueBox {
    public Object value;
    public int size;

    public ValueBox() {
    }

    public ValueBox(Object value) {
        this.value = value;
    }

    public ValueBox(int size, int kind, Object value) {
        this.size = size;
        this.value = value;
    }
}
