// Stand-in: the Compose runtime's MutableState under the name MutableStateValue (StateFactory.mutableStateOf gives
// one); ModifierHolder (the snapshot state) implements it.
package unnamed;

public interface MutableStateValue extends MutableValueState {
}
