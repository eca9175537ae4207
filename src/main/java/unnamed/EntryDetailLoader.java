package unnamed;

/**
 * The dictionary entry page's opening effect (ComposeContentLambda2 kind 1, keyed on the entry id): opens the entry
 * through the view model, which loads its detail into the detail state the page reads.
 */
public final class EntryDetailLoader implements zh2 {
    public final DictionaryViewModel viewModel;
    public final long entryId;
    public final aw6 state;
    public final int kind;

    public EntryDetailLoader(DictionaryViewModel viewModel, long entryId, aw6 state, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.entryId = entryId;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object u(Object scope, Object continuation) {
        viewModel.openEntry(entryId);
        return am7.a;
    }
}
