package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks over a text; kind 6: a notification row's content description is its label, 10 and 11 a phrase's copy
 * button's its Chinese and its Lao (ComposeRenderLambda case 13), 19 an expandable section header's (case 1). Kind 3 is
 * a legal draft's
 * edit: the reference candidate with this id is dropped (EventEmitAction kind 2).
 */
public final class MessageEvent implements Callback1 {
    public final int kind;
    public final String text;

    public MessageEvent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 3: {
                LegalDraft draft = (LegalDraft) receiver;
                java.util.ArrayList<EventPayload> kept = new java.util.ArrayList<>();
                for (EventPayload candidate : draft.candidates) {
                    if (!candidate.id.equals(this.text)) {
                        kept.add(candidate);
                    }
                }
                return new CandidateTransform(2, kept).invoke(draft);
            }
            case 6:
            case 10:
            case 11:
            case 19:
                ((SchemaBuilder) receiver).set("ContentDescription", this.text);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
