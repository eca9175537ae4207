package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The translation input's paste (TranslationScreenLambda's paste button): the clipboard's text replaces a blank input
 * or goes after it on a new line. An empty clipboard, or a result over 20,000 characters, sets the status message (its
 * string resource id) and changes nothing; a paste that fits clears it. The first commit holds it as ActionLambda
 * kind 20, a grab-bag whose other kinds don't compile.
 */
public final class PasteAction implements Action {
    public final ResultStore clipboard;
    public final Function1 onPaste;
    public final TranslationInputState target;
    public final ModifierHolder error;

    public PasteAction(ResultStore clipboard, Function1 onPaste, TranslationInputState target, ModifierHolder error) {
        this.clipboard = clipboard;
        this.onPaste = onPaste;
        this.target = target;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        String pasted;
        try {
            TextValue content = ((AndroidResultStore) this.clipboard).read();
            pasted = content != null ? (String) content.text : null;
        } catch (Exception e) {
            pasted = null;
        }
        String combined = null;
        if (pasted != null) {
            combined = CharSequences.isBlank(this.target.text) ? pasted : StringBuilderFactory.build(this.target.text, "\n", pasted);
        }
        Integer result = null;
        if (pasted == null || pasted.length() == 0) {
            result = 2131691443;
        } else if (combined.length() > 20000) {
            result = 2131691444;
        }
        this.error.setValue(result);
        if (result == null) {
            this.onPaste.invoke(combined);
        }
        return Unit.INSTANCE;
    }
}
