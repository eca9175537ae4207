// Stand-in: the Compose runtime's State (a value read in composition) under the renamed name ValueState. It is also StateValue.
package unnamed;

public interface ValueState extends ReadableState, StateValue {
}
