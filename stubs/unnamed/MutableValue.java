// Stand-in: the Compose runtime's MutableState under one more name, MutableValue; ModifierHolder (the snapshot state)
// implements it.
package unnamed;

public interface MutableValue extends MutableValueState {
}
