/*
 * Adds no members to AccessibilityActionType and only names a subtype of it.
 */
package unnamed;

public interface TrustAnchorSource extends AccessibilityActionType {
}
