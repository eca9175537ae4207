// Stand-in: Compose foundation's Orientation under its short name qe5.
package unnamed;

public enum qe5 {
    Vertical,
    Horizontal
}
