// Stand-in: Compose UI's CompositionLocalConsumerModifierNode under its short name c31 (a node that may read composition
// locals); it declares nothing that its users call.
package unnamed;

public interface c31 {
}
