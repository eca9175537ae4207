// Stand-in for Compose's Animatable as it is read: the value the animation shows now.
package unnamed;

public interface AnimationValue {
    Object currentValue();
}
