// Stand-in: the checked exception a list callback may throw, under a renamed name.
package unnamed;

public class CallbackException extends Exception {
}
