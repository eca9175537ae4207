// Stand-in: the receiver a labelled row's content lambda captures, under its short name b71 (only null-checked).
package unnamed;

public final class b71 {
}
