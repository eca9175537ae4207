// Stand-in: Compose UI's Modifier companion (the empty modifier) under its short name ns4.
package unnamed;

public final class ns4 {
    public static final NoOpModifier a = NoOpModifier.INSTANCE;

    private ns4() {
    }
}
