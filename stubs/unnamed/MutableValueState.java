// Stand-in: the Compose runtime's MutableState under the renamed name MutableValueState; ModifierHolder (the snapshot
// state) implements it.
package unnamed;

public interface MutableValueState extends ValueState {
    void setValue(Object value);
}
