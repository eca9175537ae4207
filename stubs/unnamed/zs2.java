// Stand-in: Compose UI's HorizontalAlignmentLine under its short name zs2: a line whose position is vertical.
package unnamed;

public class zs2 extends da {
}
