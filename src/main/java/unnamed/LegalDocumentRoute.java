package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A one-argument lambda picked by kind. Kind 16 is AndroidView's default update (MediaUtils.defaultPool, the reset and
 * release blocks ComposeLayoutDefault hands on): it leaves the view as it is. Kind 0 built with a nav controller is the
 * legal catalog's document route (DispatchFunction2 kind 0, legal/document/{id}): the document the id names, whose back
 * returns to the list. Kind 18 is the account pages' sign-in result (AccountPageContent): the page follows the session's
 * state, so it does nothing. The other kinds (a legal document's
 * navigation options, a route factory, a semantics block) come in with the files that make them.
 */
public final class LegalDocumentRoute implements Function1<Object, Object>, Function4<Object, Object, Object, Object, Object>, lh2 {
    public final int kind;
    private final gz4 navController;

    public LegalDocumentRoute(int kind) {
        this(null, kind);
    }

    public LegalDocumentRoute(gz4 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        String id = ((my4) entry).getArguments().getString("id");
        LegalItemData item = id == null ? null : new LegalItemData(LegalDocumentKind.valueOf(id), "");
        ProfileHelpers.LegalDocumentScreen(item, () -> {
            navController.popBackStack();
            return am7.a;
        }, null, null, (sj2) composer, 0);
        return am7.a;
    }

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
