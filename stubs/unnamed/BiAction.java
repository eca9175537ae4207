// Stand-in: kotlin's Function2 under a renamed name (a composable body of the composer and its changed flags); it is a
// SuspendFunction2 (the same Function2 under another name), as AppNavGraph hands it to AuthScreenLambda.
package unnamed;

public interface BiAction extends SuspendFunction2 {
}
