// Stand-in: the base that the tree's IdleState2 and DerivedStateHolder extend under the renamed name
// AbstractQueuedSync (other files give the name to static helpers of unlike kinds); it declares nothing of its own.
package unnamed;

public abstract class AbstractQueuedSync {
}
