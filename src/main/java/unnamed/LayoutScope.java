/*
 * Adds layout-direction queries to BridgeConfig: a right-to-left check and the direction value
 * itself.
 */
package unnamed;

public interface LayoutScope extends BridgeConfig {
    boolean isRtl();

    LayoutDirection getLayoutDirection();
}
