// Stand-in: Compose UI's AlignmentLine under its short name da (zs2, the horizontal one, is one).
package unnamed;

public abstract class da {
}
