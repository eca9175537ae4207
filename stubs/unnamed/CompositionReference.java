// Stand-in: the Compose runtime's CompositionContext as a composer builds it for compositions made under it
// (rememberCompositionContext): the composer, its key hash, its flags, its observer, and the locals where it was built
// (a state, so the compositions under it read them anew when they change).
package unnamed;

public final class CompositionReference {
    public final Composer composer;
    public final long compoundKeyHash;
    public final boolean forceRecomposeScopes;
    public final boolean collectParameterInformation;
    public final Object observer;
    public final ModifierHolder locals = new ModifierHolder(LocalsMap.EMPTY);

    public CompositionReference(Composer composer, long compoundKeyHash, boolean forceRecomposeScopes,
            boolean collectParameterInformation, Object observer) {
        this.composer = composer;
        this.compoundKeyHash = compoundKeyHash;
        this.forceRecomposeScopes = forceRecomposeScopes;
        this.collectParameterInformation = collectParameterInformation;
        this.observer = observer;
    }
}
