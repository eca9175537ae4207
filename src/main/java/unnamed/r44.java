package unnamed;

/**
 * A titled section (ComposeContentLambda kind 15, the only file that names it): b its title; what fills it and what
 * else its parts (td4.f, td4.h) read are in no file.
 */
public final class r44 {
    public final String b;

    public r44(String b) {
        this.b = b;
    }
}
