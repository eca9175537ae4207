// Stand-in: a holder BaseStep's class initializer loads first (DefaultSteps.INSTANCE); no member is read.
package unnamed;

public final class DefaultSteps {
    public static final DefaultSteps INSTANCE = new DefaultSteps();

    private DefaultSteps() {
    }
}
