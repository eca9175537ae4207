// Stand-in: Compose foundation's text field selection manager under its renamed name, as SuspendingAction kind 5 hands
// it to the selection gesture (SuspendLambdaTask); no member of it is called on its lines.
package unnamed;

public interface FocusTracker {
}
