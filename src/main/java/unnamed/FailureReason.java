/*
 * Three ways an operation can end: cancelled by the user, unavailable, or failed.
 */
package unnamed;

public enum FailureReason {
	UserCancelled,
	Unavailable,
	Failed;
}
