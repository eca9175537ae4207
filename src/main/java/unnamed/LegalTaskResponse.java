package unnamed;

import cn.brisarel.mobile.core.model.ModelTier;

/** A legal task as TaskResponseAdapter reads it: its request, state and tier, with what it left and its result. */
public final class LegalTaskResponse {
    public final String requestId;
    public final RequestState state;
    public final ModelTier tier;
    public final Quota quota;
    public final TaskResult result;
    public final Long elapsedMs;
    public final Boolean historySaved;
    public final String historyId;

    public LegalTaskResponse(String requestId, RequestState state, ModelTier tier, Quota quota, TaskResult result, Long elapsedMs, Boolean historySaved, String historyId) {
        this.requestId = requestId;
        this.state = state;
        this.tier = tier;
        this.quota = quota;
        this.result = result;
        this.elapsedMs = elapsedMs;
        this.historySaved = historySaved;
        this.historyId = historyId;
    }
}
