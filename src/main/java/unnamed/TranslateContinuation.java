/*
 * Keeps the suspended state of the translation call between resumptions, and re-enters the
 * service's translate with itself when resumed.
 */
package unnamed;

public final class TranslateContinuation extends Continuation2 {
    public String text;
    public String language;
    public Object request;
    public Object response;
    public int attempt;
    public Object result;
    public int label;
    public final cn.brisarel.mobile.feature.translation.TranslationService owner;

    public TranslateContinuation(cn.brisarel.mobile.feature.translation.TranslationService service, Continuation2 completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed result is stored and the high bit of label is set before translate is called
        // again with null text.
        this.label |= 0x80000000;
        return this.owner.translate(null, this);
    }
}
