// Stand-in: Compose's PressGestureScope (the receiver of a tap gesture's onPress block) under a renamed name;
// ContinuationLambda's no-op onPress only casts to it.
package unnamed;

public interface PressGestureScope {
}
