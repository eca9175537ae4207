// Stand-in: the enum of SwitchMapHolder2's third switch table. No file names its constants or switches on it; the
// table writes ordinals 0 to 8, so it has nine, named by position.
package unnamed;

public enum iy {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH,
    NINTH
}
