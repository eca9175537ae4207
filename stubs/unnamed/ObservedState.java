// Stand-in: the Compose runtime's State under the name ObservedState (a value read in composition, as collectAsState
// gives it); every readable state is one.
package unnamed;

public interface ObservedState extends ReadableState {
}
