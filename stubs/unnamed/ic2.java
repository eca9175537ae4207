// Stand-in: Compose UI's FocusStateImpl under its short name ic2: a focus target's state.
package unnamed;

public enum ic2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;
}
