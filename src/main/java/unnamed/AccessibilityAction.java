/*
 * Immutable value pairing a text label with an action type, compared and hashed field by field so
 * that equal pairs behave as the same key or set element.
 */
package unnamed;

public final class AccessibilityAction {

  public final String label;
  public final AccessibilityActionType action;

  public AccessibilityAction(String label, AccessibilityActionType action) {
    this.label = label;
    this.action = action;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AccessibilityAction)) return false;

    final AccessibilityAction that = (AccessibilityAction) other;

    // Either field may be null; hashCode gives a null field the value 0, keeping it consistent
    // with this field-by-field comparison.
    if (!Equality.equalsNullSafe(this.label, that.label)) return false;
    if (!Equality.equalsNullSafe(this.action, that.action)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    result = 31*result + (this.label != null ? this.label.hashCode() : 0);
    result = 31*result + (this.action != null ? this.action.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
  }
}
