// Stand-in: the holder of Compose's default animation spec (animate*AsState's default) under a renamed name.
package unnamed;

public final class AnimationDefaults {
    public static final AnimationSpecHolder DEFAULT_SPEC = new AnimationSpecHolder(300);

    private AnimationDefaults() {
    }
}
