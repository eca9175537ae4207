package unnamed;

/**
 * The home sections' pick of a task kind (DashboardContent, kind 0): the kind becomes the tab host's title state, the
 * translation controller's job under way is cancelled, and the translation tab opens; a legal question's kind (a
 * QuestionType's key: short answer, case, essay) opens the legal page (legal_analysis) instead, for a question of that type.
 */
public final class ScreenAction implements lh2 {
    public final TranslationController navigator;
    public final Router router;
    public final ModifierHolder titleState;
    public final int kind;

    public ScreenAction(TranslationController navigator, Router router, ModifierHolder titleState, int kind) {
        this.navigator = navigator;
        this.router = router;
        this.titleState = titleState;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        this.titleState.setValue(obj);
        if (this.navigator != null) {
            this.navigator.reset();
        }
        for (QuestionType type : QuestionType.values()) {
            if (obj instanceof cn.brisarel.mobile.core.model.UserTaskKind && type.key.equals(((cn.brisarel.mobile.core.model.UserTaskKind) obj).getWireValue())) {
                // The picked kind is the new question's type (the page's type argument).
                this.router.navigate("legal_analysis?type=" + type.key, null);
                return am7.a;
            }
        }
        CallbackAdapter.openTab(this.router, Tab.Translation);
        return am7.a;
    }
}
