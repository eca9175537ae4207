package unnamed;

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;

public final class OfflineOcrContinuation
extends j71 {

    public int label;
    public Object result;
    public final OcrSessionManager manager;

    public OfflineOcrContinuation(OcrSessionManager manager, j71 completion) {
        super(completion);
        this.manager = manager;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters getPage with this
     * object as its continuation.
     */
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.getPage(null, null, this);
    }
}
