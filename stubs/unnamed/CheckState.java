// Stand-in: Compose UI's ToggleableState (a checkbox's state: on, off or neither) under the name its callers give it.
package unnamed;

public enum CheckState {
    On,
    Off,
    Indeterminate
}
