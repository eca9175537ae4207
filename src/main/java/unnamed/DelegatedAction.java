/*
 * A Function1 that writes one fixed task through the holder's adapters on the SqlConnection given
 * to invoke: kind 0 updates the task and any other kind inserts it, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatedAction implements Function1 {
    public final int kind;
    public final LegalAnalysisHolder holder;
    public final LegalAnalysisTask target;

    public DelegatedAction(LegalAnalysisHolder holderRef, LegalAnalysisTask task, int caseCode) {
        this.kind = caseCode;
        this.holder = holderRef;
        this.target = task;
    }

    @Override
    public final Object invoke(Object ctx) {
        // The getClass call throws a NullPointerException on a null connection before the insert
        // adapter is reached.
        switch (this.kind) { case 0: return updateTask(ctx); default: { Object inner = ctx; ((SqlConnection)inner).getClass(); this.holder.insertAdapter.insert((SqlConnection)inner, this.target); return Unit.INSTANCE; } }
    }

    private Object updateTask(Object raw) {
        SqlConnection db = (SqlConnection) raw;
        db.getClass();
        this.holder.updateAdapter.update(db, this.target);
        return Unit.INSTANCE;
    }
}
