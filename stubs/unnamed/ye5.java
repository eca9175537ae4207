// Stand-in: Compose graphics' Outline under its short name ye5: a rectangle (we5), a rounded rectangle (xe5) or a
// path (ve5).
package unnamed;

public abstract class ye5 {
}
