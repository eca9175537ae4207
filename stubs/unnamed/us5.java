// Stand-in: Compose UI's TextToolbar under its short name us5: the floating toolbar a text menu shows (vs5 the one kept
// under Robolectric, hi the view's); the stand-in composer shows no toolbar.
package unnamed;

public interface us5 {
}
