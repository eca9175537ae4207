package unnamed;

/**
 * Declares nothing beyond what DelegatableNode declares.
 */
public interface MarkerInterface extends DelegatableNode {

}
