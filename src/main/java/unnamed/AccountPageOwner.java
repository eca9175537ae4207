package unnamed;

/**
 * The owner of AccountPageContinuation's frame: its suspend loadPage re-entered with that frame. Its body is in no
 * file and no file calls it, so it stays abstract.
 */
public abstract class AccountPageOwner {
    public abstract Object loadPage(Object request, int page, Object filter, int size, int flags, int mask, Continuation2 continuation);
}
