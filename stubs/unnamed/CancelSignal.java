// Stand-in for a library's cancellation signal: WorkStopAction hands two of them (the stop reason and the cancel
// token) into the result it makes.
package unnamed;

public final class CancelSignal {
}
