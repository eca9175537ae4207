// Stand-in: Compose UI's Modifier under the name Modifier; UiModifier extends it. then: this modifier followed by the
// other one, as TextResource has it (every Modifier here is one).
package unnamed;

public interface Modifier {
    TextResource then(Object other);
}
