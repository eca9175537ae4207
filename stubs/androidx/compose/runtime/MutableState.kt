// Stand-in: the Compose runtime's MutableState under its own name, as files import it (a renderer: the Compose stand-ins
// are in stubs/unnamed); unnamed.MutableState, which ModifierHolder implements, is this type.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

/** The Compose runtime's MutableIntState: an int state read and written as intValue. */
interface MutableIntState {
    var intValue: Int
}
