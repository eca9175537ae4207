// Stand-in: Compose UI's FocusState of a focus target (focused, holding a focused child, captured, or neither), under
// the short name its callers give it.
package unnamed;

public enum ic2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;
}
