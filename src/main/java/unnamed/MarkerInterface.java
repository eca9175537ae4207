package unnamed;

/**
 * Declares nothing beyond what MarkerBase declares.
 */
public interface MarkerInterface extends MarkerBase {

}
