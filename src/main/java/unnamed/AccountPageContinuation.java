/*
 * Resumption record for AccountPageOwner.loadPage: it stores the resumed result and tags its
 * label, then re-enters loadPage with itself as the continuation.
 */
package unnamed;

public final class AccountPageContinuation extends Continuation2 {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AccountPageOwner owner;

    public AccountPageContinuation(AccountPageOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that loadPage can read the resumed value.
        this.result = result;
        // sign bit marks the call as a resumption of this continuation
        this.label |= 0x80000000;
        return this.owner.loadPage(null, 0, null, 0, 0, 0, this);
    }
}
