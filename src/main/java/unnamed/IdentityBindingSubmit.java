package unnamed;

import cn.brisarel.mobile.feature.auth.PhoneBindingContinuation;
import java.util.Objects;

/**
 * The security page editor's submit (job 15): the phone editor binds or replaces the phone with the code sent to it, the
 * email editor binds the email; each needs a submittable form, an account with an id and a still-current request, and
 * only then marks the form submitting and launches the binding. The phone branch refreshes the resend timer first. The
 * first commit holds it as LambdaTask kind 1, a grab-bag whose other kinds don't compile.
 */
public final class IdentityBindingSubmit implements Action {
    public final IdentityManagementState identity;
    public final LoginViewModel viewModel;

    public IdentityBindingSubmit(IdentityManagementState identity, LoginViewModel viewModel) {
        this.identity = identity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LoginViewModel viewModel = this.viewModel;
        MutableState2 stateFlow = viewModel.stateFlow;
        if (this.identity.editor == IdentityType.Phone) {
            viewModel.updateResendTimer();
            IdentityManagementState current = (IdentityManagementState) stateFlow.getValue();
            IdentityInfo account = current.account;
            if (current.isCodeValid() && account != null && account.userId != null) {
                String accountId = account.userId;
                // The generation read here is passed to the job together with the account id.
                long generation = viewModel.requestGeneration;
                if (viewModel.isCurrent(generation, accountId)) {
                    // requireNonNull throws if the phone digits or the code's token are missing, before the state is touched.
                    PhoneIdentityRequest request = new PhoneIdentityRequest(Objects.requireNonNull(current.getValidPhoneDigits()), current.country, Objects.requireNonNull(viewModel.otpToken), current.code, current.password);
                    stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, true, 0, false, false, null, 15359));
                    viewModel.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null, new PhoneBindingContinuation(viewModel, generation, accountId, current, request, null), 3);
                }
            }
        } else {
            IdentityManagementState current = (IdentityManagementState) stateFlow.getValue();
            IdentityInfo account = current.account;
            if (current.isEmailSubmittable() && account != null && account.userId != null) {
                String accountId = account.userId;
                long generation = viewModel.requestGeneration;
                if (viewModel.isCurrent(generation, accountId)) {
                    stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, true, 0, false, false, null, 15359));
                    viewModel.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null, new CoroutineTask2(viewModel, generation, accountId, current, null, 2), 3);
                }
            }
        }
        return am7.a;
    }
}
