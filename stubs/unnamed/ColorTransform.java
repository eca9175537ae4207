// Stand-in: Compose animation's VectorizedAnimationSpec under the name ColorTransform; no member is called on it.
package unnamed;

public interface ColorTransform {
}
