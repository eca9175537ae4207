package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A legal setting chosen (LegalSettingsContent's dropdowns): the draft's change handed to onAction, the workbench's
 * applyTransform, as a function of the draft: kind 5 the question type, 6 the language, 7 the score, 8 the answer length.
 */
public final class SelectLambda implements Function1 {
    public final int kind;
    public final Function1 onAction;

    public SelectLambda(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object value) {
        Function1<LegalDraft, LegalDraft> change;
        switch (this.kind) {
            case 5:
                change = draft -> LegalDraft.copy(draft, null, 0L, null, null, (QuestionType) value, null, 0, 0, null, null, null, null, null, null, 0x3FEF);
                break;
            case 6:
                change = draft -> LegalDraft.copy(draft, null, 0L, null, null, null, (Language) value, 0, 0, null, null, null, null, null, null, 0x3FDF);
                break;
            case 7:
                change = draft -> LegalDraft.copy(draft, null, 0L, null, null, null, null, ((Number) value).intValue(), 0, null, null, null, null, null, null, 0x3FBF);
                break;
            default:
                change = draft -> LegalDraft.copy(draft, null, 0L, null, null, null, null, 0, ((Number) value).intValue(), null, null, null, null, null, null, 0x3F7F);
                break;
        }
        this.onAction.invoke(change);
        return UnitValue.INSTANCE;
    }
}
