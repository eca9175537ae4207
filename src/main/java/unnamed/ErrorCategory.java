/*
 * Names eight error categories; the constants carry no fields or behavior.
 */
package unnamed;

public enum ErrorCategory {
	Network,
	SessionExpired,
	ConsentRequired,
	Storage,
	InvalidResponse,
	Quota,
	Unavailable,
	PendingRetry;
}
