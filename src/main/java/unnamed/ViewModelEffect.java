package unnamed;

/**
 * The feedback page's load (AccountPageContent, kind 0), run once for each signed-in account that opens it: the
 * privacy view model's profile, whose state the page shows.
 */
public final class ViewModelEffect implements SuspendFunction2 {
    public final PrivacyViewModel viewModel;
    public final int kind;

    public ViewModelEffect(PrivacyViewModel viewModel, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.viewModel.loadProfile();
        return kotlin.Unit.INSTANCE;
    }
}
