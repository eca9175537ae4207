package unnamed;

/**
 * The quick-login prompt's scope part as AppBootstrap builds it (kind 5 over the prompt's localized-text source,
 * TaskDispatcher2 kind 8) and hands it to the key store's parts; nothing reads more than the parts it holds.
 */
public final class ScopeProvider {
    public final int kind;
    public final Object source;

    public ScopeProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The prompt's cancel label (CancelLabelSource is its name in the audio store's biometric prompt): from the
     * localized resources the source gives, whatever the context.
     */
    public final CharSequence resolve(Object context) {
        return ((android.content.res.Resources) ((Action) this.source).invoke()).getText(android.R.string.cancel);
    }
}
