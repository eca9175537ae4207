/*
 * Names three kinds of change: no operation, an addition, or a removal.
 */
package unnamed;

public enum ChangeType {
	NO_OP,
	ADD,
	REMOVE
}
