/*
 * Four session states; their ordinals follow the order in which they are declared.
 */
package unnamed;

public enum SessionState {
    SignIn,
    Opening,
    CleanupRequired,
    Unavailable;

    private SessionState() {
    }

}
