// Stand-in: the Compose runtime's MutableState under its long name (a State); ModifierHolder implements it.
package unnamed

interface MutableState<T> : androidx.compose.runtime.MutableState<T>, State<T>
