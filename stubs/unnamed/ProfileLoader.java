// Stand-in: Compose's PointerInputScope (a pointer input block's receiver) under its renamed name, as SuspendingAction
// kind 5 and LegalActionCoroutine kind 13 hand it to their gesture detectors (ActionRunnerContinuation,
// SuspendLambdaTask); no member of it is called on their lines.
package unnamed;

public interface ProfileLoader {
}
