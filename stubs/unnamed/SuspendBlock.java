// Stand-in: kotlin's Function2 under the name SuspendBlock, as the login screen types its sign-in action (credential, password).
package unnamed;

public interface SuspendBlock extends SuspendFunction2 {
}
