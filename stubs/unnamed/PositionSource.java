// Stand-in for the owner a positioned value (size and packed position) was measured in.
package unnamed;

public interface PositionSource {
}
