// Stand-in: the Compose runtime's mutable int state under its renamed name (a Counter, its other name); a composition that reads it
// recomposes when h sets another value.
package unnamed;

public class ui5 extends Counter {
    public ui5(int value) {
        super(value);
    }

    public void h(int value) {
        setValue(value);
    }

    /** The value (the int state's intValue). */
    public int g() {
        return (Integer) getValue();
    }
}
