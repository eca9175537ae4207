package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda picked by kind. Kind 16 is AndroidView's default update (MediaUtils.defaultPool, the reset and
 * release blocks ComposeLayoutDefault hands on): it leaves the view as it is. Kind 18 is the account pages' sign-in
 * result (AccountPageContent): the page follows the session's state, so it does nothing. The other kinds (a legal document's
 * navigation options, a route factory, a semantics block) come in with the files that make them.
 */
public final class LegalDocumentRoute implements Function1<Object, Object>, lh2 {
    public final int kind;

    public LegalDocumentRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        return invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 16:
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LegalDocumentRoute kind " + this.kind);
        }
    }
}
