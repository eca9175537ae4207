package unnamed;

import cn.brisarel.mobile.core.database.BrisarelDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The standalone OCR's history as AppBootstrap hands it to StandaloneOcrController (kind 0): a suspend block that reads
 * the ids of the OCR sessions kept in the database for the installation's owner hash.
 */
public final class OcrHistoryTask extends SuspendLambda implements Function1<Object, Object> {
    public final BrisarelDatabase database;
    public final String ownerIdHash;
    public final int kind;
    public int label;

    public OcrHistoryTask(BrisarelDatabase database, String ownerIdHash, Continuation continuation, int kind) {
        super(1, continuation);
        this.database = database;
        this.ownerIdHash = ownerIdHash;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new OcrHistoryTask(this.database, this.ownerIdHash, completion, this.kind);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((OcrHistoryTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The list, or COROUTINE_SUSPENDED until the read resumes this block with it.
            return new OcrRepository(this.database).sessionIdsOf(this.ownerIdHash, this);
        }
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
