/*
 * A marker interface that adds no members to PendingResultFuture.
 */
package unnamed;

public interface MarkerType extends PendingResultFuture {
}
