package unnamed;

import java.time.Instant;

/**
 * The deletion page's submit (ProfileDeletionContent, kind 0): the focus leaves the password field, the timing chosen
 * is checked (onDelete) and the deletion waits for confirmation (retryState, ProfileDeletionScreen's pending request)
 * with the mode chosen (profileState) and its instant (deadline).
 */
public final class DeleteAction implements jh2 {
    public final Instant deadline;
    public final jh2 onDelete;
    public final yb2 focusManager;
    public final cx4 profileState;
    public final cx4 confirmState;
    public final cx4 retryState;
    public final int kind;

    public DeleteAction(Instant deadline, jh2 onDelete, yb2 focusManager, cx4 profileState, cx4 confirmState, cx4 retryState, int kind) {
        this.deadline = deadline;
        this.onDelete = onDelete;
        this.focusManager = focusManager;
        this.profileState = profileState;
        this.confirmState = confirmState;
        this.retryState = retryState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default:
                ClickHandler.clear(this.focusManager);
                this.onDelete.a();
                this.retryState.setValue(new ModeValue((RequestParams) this.profileState.getValue(), this.deadline));
                return am7.a;
        }
    }
}
