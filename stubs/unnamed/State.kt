// Stand-in: the Compose runtime's State under its long name: a value read in composition; MutableState is one.
package unnamed

interface State<T> {
    val value: T
}
