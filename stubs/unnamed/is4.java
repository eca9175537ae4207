// Stand-in: a short-named holder of a flag b (ActionMapper kind 6 reads it).
package unnamed;

public final class is4 {
    public static int b;

    private is4() {
    }
}
