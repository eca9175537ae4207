// Stand-in: the enum of SwitchMapHolder2's first switch table ($SwitchMap$unnamed$g46). No file names its constants or
// switches on it; the table writes ordinals 1 and 3, so it has four, named by position.
package unnamed;

public enum g46 {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
