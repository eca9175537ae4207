// Stand-in: a box holding one value, as SingletonIterator reads it (its callers read only value, or set it at construction).
package unnamed;

public class ValueBox {
    public Object value;

    public ValueBox() {
    }

    public ValueBox(Object value) {
        this.value = value;
    }
}
