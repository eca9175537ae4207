// Stand-in: Compose's MutableState (a value that can be read and written) under its renamed name.
package unnamed;

public interface cx4 extends aw6 {
    void setValue(Object value);
}
