package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The legal catalog's list route (DispatchFunction2 kind 0, legal/catalog): the legal page, whose rows open their
 * document (legal/document/{id}); its back leaves the catalog.
 */
public final class LegalCatalogRoute implements Function4<Object, Object, Object, Object, Object> {
    private final jh2 onBack;
    private final gz4 navController;
    private final bi2 onNavigate;
    private final zh2 onLoad;

    public LegalCatalogRoute(jh2 onBack, gz4 navController, bi2 onNavigate, zh2 onLoad) {
        this.onBack = onBack;
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.onLoad = onLoad;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        lh2 openDocument = item -> {
            navController.a("legal/document/" + ((LegalItemData) item).kind.name(), null);
            return am7.a;
        };
        ProfileHelpers.LegalScreen(onBack, openDocument, onNavigate, null, onLoad, (sj2) composer, 0);
        return am7.a;
    }
}
