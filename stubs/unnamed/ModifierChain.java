// Stand-in: Compose UI's Modifier under the name ModifierChain; UiModifier extends it.
package unnamed;

public interface ModifierChain {
}
