// Stand-in: a Compose runtime CompositionLocal under the name LocalKey (TypographyLocals.LOCAL is one).
package unnamed;

public interface LocalKey {
}
