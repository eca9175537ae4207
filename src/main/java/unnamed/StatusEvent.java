package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A legal draft's edit (EventEmitAction kinds 0 and 1): the reference candidate with this id moves by delta places in
 * the candidates' order (-1 up, 1 down); at either end, or with no such candidate, the draft stays as it is.
 */
public final class StatusEvent implements Function1 {
    public final int delta;
    public final String id;
    public final int kind;

    public StatusEvent(int delta, String id, int kind) {
        this.delta = delta;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        LegalDraft draft = (LegalDraft) receiver;
        List<EventPayload> candidates = new ArrayList<>(draft.candidates);
        int from = -1;
        for (int i = 0; i < candidates.size(); i++) {
            if (candidates.get(i).id.equals(this.id)) {
                from = i;
                break;
            }
        }
        int to = from + this.delta;
        if (from < 0 || to < 0 || to >= candidates.size()) {
            return draft;
        }
        candidates.add(to, candidates.remove(from));
        return new CandidateTransform(this.kind, candidates).invoke(draft);
    }
}
