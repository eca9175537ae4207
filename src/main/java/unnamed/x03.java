package unnamed;

/**
 * The image translation's status as the image chooser reads it (ComposeContentLambda kind 10, the only file that names
 * it): d while it runs, when no other image can be chosen.
 */
public final class x03 {
    public final boolean d;

    public x03(boolean d) {
        this.d = d;
    }
}
