// Stand-in: the Compose runtime's MutableState as a value producer's scope writes it (produceState); ModifierHolder is one.
package unnamed;

public interface BooleanState {
    void setValue(Object value);
}
