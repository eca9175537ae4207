// Stand-in: the enum of SwitchMapHolder2's second switch table. No file names its constants or switches on it; the
// table writes ordinals 1 and 2, so it has three, named by position.
package unnamed;

public enum ev {
    FIRST,
    SECOND,
    THIRD
}
