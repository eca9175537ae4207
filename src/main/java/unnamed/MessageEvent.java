package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks over a text; kind 6: a notification row's content description is its label. */
public final class MessageEvent implements Function1 {
    public final int kind;
    public final String text;

    public MessageEvent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 6:
                ((SchemaBuilder) receiver).set("ContentDescription", this.text);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
