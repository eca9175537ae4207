package unnamed;

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class OfflineOcrContinuation
extends j71 {

    public int label;
    public Object result;
    public final OcrSessionManager manager;
    /** Set by the runExclusive frame's constructor: that frame re-enters runExclusive, the other getPage. */
    public final boolean exclusive;
    public ActiveProcessor pendingResult;
    public Function2 progressFlow;
    public List resultList;
    public Throwable failure;

    public OfflineOcrContinuation(OcrSessionManager manager, j71 completion) {
        super(completion);
        this.manager = manager;
        this.exclusive = false;
    }

    public OfflineOcrContinuation(OcrSessionManager ocrSessionManager, Continuation2 continuation) {
        super(continuation);
        this.manager = ocrSessionManager;
        this.exclusive = true;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters getPage (or
     * runExclusive) with this object as its continuation.
     */
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        if (this.exclusive) {
            return this.manager.runExclusive(null, null, this);
        }
        return this.manager.getPage(null, null, this);
    }
}
