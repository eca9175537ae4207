// Stand-in: the Compose runtime's State (a value read in composition) under the renamed name ValueState.
package unnamed;

public interface ValueState extends ReadableState {
}
