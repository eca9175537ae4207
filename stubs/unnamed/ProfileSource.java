// Stand-in: Compose foundation's text drag observer (a selection gesture's callbacks) under its renamed name, as
// SuspendingAction kind 5 hands it to its gesture detector (ActionRunnerContinuation); LegalActionCoroutine kind 13
// names it Session. No member of it is called on their lines.
package unnamed;

public interface ProfileSource {
}
