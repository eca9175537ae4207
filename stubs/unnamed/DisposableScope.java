// Stand-in for Compose's DisposableEffectScope: the receiver of a DisposableEffect's block, which returns the
// DisposeAction run when the effect leaves the composition.
package unnamed;

public final class DisposableScope {
}
