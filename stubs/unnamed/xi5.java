// Stand-in: the Compose runtime's snapshot MutableState implementation under its short name xi5 (what re5.l, a
// mutableStateOf, gives); ModifierHolder, the snapshot state, is one.
package unnamed;

public interface xi5 extends MutableValueState {
}
