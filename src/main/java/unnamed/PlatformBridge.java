/*
 * Combines Tagged and AccessibilityActionType and declares no members of its own.
 */
package unnamed;

public interface PlatformBridge extends Tagged, AccessibilityActionType {
}
