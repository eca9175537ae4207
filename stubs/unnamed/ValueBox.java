// Stand-in: a box holding one value, as SingletonIterator reads it (its callers read only value).
package unnamed;

public class ValueBox {
    public Object value;
}
