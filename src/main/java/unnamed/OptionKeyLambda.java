package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a legal setting's option (LegalSettingsContent's dropdowns), which names its choice: kind 20 a question
 * type's, 21 a language's, 22 a score's and 23 an answer length's.
 */
public final class OptionKeyLambda implements Function1 {
    public final int kind;

    public OptionKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                return ((QuestionType) value).key;
            case 21:
                return ((Language) value).key;
            default:
                return String.valueOf(((Number) value).intValue());
        }
    }
}
