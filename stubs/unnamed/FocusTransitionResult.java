// Stand-in: Compose UI's result of a focus target's custom enter or exit handler: nothing to do, the move cancelled,
// or focus sent elsewhere.
package unnamed;

public enum FocusTransitionResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
