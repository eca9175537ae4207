package unnamed;

/**
 * What the account pages (AccountPageContent: support, legal, feedback or sign-in, account security, deletion) read:
 * the graph's session, view models and update repository, and the sign-in page's AuthViewModel, which the main screen
 * builds (ContentBlock). A part the graph lacks is null, and the page that needs it leaves.
 */
public class AccountPageState {
    public final AuthSessionManager authSession;
    public final LoginViewModel loginViewModel;
    public final ProfileRepository profileRepository;
    public final PrivacyViewModel privacyViewModel;
    public final AccountDeletionViewModel accountManager;
    public final DashboardViewModel dashboardViewModel;
    public final AuthViewModel authViewModel;

    public AccountPageState(AppGraph graph, AuthViewModel authViewModel) {
        this.authSession = graph.authSessionManager;
        this.loginViewModel = graph.loginViewModel;
        this.profileRepository = graph.updateRepository;
        this.privacyViewModel = graph.privacyViewModel;
        this.accountManager = graph.accountDeletionViewModel;
        this.dashboardViewModel = graph.dashboardViewModel;
        this.authViewModel = authViewModel;
    }
}
