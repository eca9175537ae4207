package unnamed;

/**
 * The profile screen's shared composable lambdas: g is the reload button's content, h the logout
 * button's. Their texts are not in the first commit, so each shows nothing and the button is named
 * by its test tag.
 */
public final class vx4 {
    public static final m01 g = new m01((bi2) (scope, composer, changed) -> am7.a, false, -1501412735);
    public static final m01 h = new m01((bi2) (scope, composer, changed) -> am7.a, false, -1387233092);

    private vx4() {
    }
}
