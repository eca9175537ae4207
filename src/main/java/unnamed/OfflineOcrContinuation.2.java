package unnamed;

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;

public final class OfflineOcrContinuation extends Continuation2 {
    public Object inputValue;
    public final OcrSessionManager repository;
    public PendingResult pendingResult;
    public ProgressChannel progressFlow;
    public ResultBatch resultList;
    public int labelBits;
    public Throwable failure;

    public OfflineOcrContinuation(OcrSessionManager ocrSessionManager, Continuation2 continuation) {
        super(continuation);
        this.repository = ocrSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // The top bit of labelBits is set before re-entering runExclusive with this continuation.
        // The resumed value is kept in inputValue.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.runExclusive(null, null, this);
    }
}
