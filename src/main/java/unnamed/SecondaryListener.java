/*
 * Marker interface that adds no members to AccessibilityActionType.
 */
package unnamed;

public interface SecondaryListener extends AccessibilityActionType {
}
