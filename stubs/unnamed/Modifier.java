// Stand-in: Compose UI's Modifier under the name Modifier; UiModifier extends it.
package unnamed;

public interface Modifier {
}
