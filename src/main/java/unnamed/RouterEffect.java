package unnamed;

/**
 * The account pages' effect where their account is missing (AccountPageContent kinds 0-2: the feedback, security and
 * deletion pages with no signed-in identity or none of their view models): the page leaves for the one beneath it.
 */
public final class RouterEffect implements SuspendFunction2 {
    public final Router router;
    public final int kind;

    public RouterEffect(Router router, Object continuation, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.router.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
