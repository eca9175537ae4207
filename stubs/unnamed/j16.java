// Stand-in: an unidentified Compose holder of an animation (an Animatable from 0) under its short name j16, as
// DefaultValueFactory's default of id 18 makes it; nothing reads it.
package unnamed;

public final class j16 {
    public final AnimatedValue animation;

    public j16(AnimatedValue animation) {
        this.animation = animation;
    }
}
