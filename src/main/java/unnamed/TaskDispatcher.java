/*
 * Packs many small UI actions into one function object. a switches on the kind fixed at
 * construction, casts Y to the type that kind works on, and runs one reload, toggle, page load or
 * guarded coroutine launch. Kinds 0, 1, 3, 4 and 6 return what reload returns, kinds 2 and 5
 * return the captured session guard, and the rest return am7.a after their effect. Most guarded
 * kinds first read the current state value and do nothing when it forbids the action. Launches go
 * through ComposeUtils3.z on the target's scope, often after a request counter is bumped and state
 * is updated.
 */
package unnamed;

import java.text.Normalizer;
import java.time.Instant;
import java.util.Collection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher extends wi2 implements jh2, SessionCheckProvider {

    public final int kind;

    /**
     * arity, flags, owner, receiver, name and signature reach wi2 in that order, which differs
     * from this constructor's own order; only kind is kept here, and it alone selects the branch
     * in a.
     */
    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /** As a session check provider (kinds 2 and 5): the guard of the session signed in now. */
    @Override
    public final Function0 get() {
        // get adds no logic of its own: it runs a, including that kind's side effects, and casts
        // whatever comes back to Function0.
        return (Function0) a();
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4 and 6 make the same call, reload on a ProfileRepository, and return
            // its result directly instead of am7.a.
            case 0:
                ProfileRepository repository = (ProfileRepository) Y;
                return repository.reload();
            case 1:
                return ((ProfileRepository) Y).reload();
            // Kinds 2 and 5 are likewise identical and return the guard captured from the
            // AuthSessionManager at the moment of the call.
            case 2:
                AuthSessionManager viewModel = (AuthSessionManager) Y;
                return viewModel.captureCurrentSessionGuard();
            case 3:
                ProfileRepository repository2 = (ProfileRepository) Y;
                return repository2.reload();
            case 4:
                ProfileRepository repository3 = (ProfileRepository) Y;
                return repository3.reload();
            case 5:
                AuthSessionManager viewModel2 = (AuthSessionManager) Y;
                return viewModel2.captureCurrentSessionGuard();
            case 6:
                ProfileRepository repository4 = (ProfileRepository) Y;
                return repository4.reload();
            case 7:
                 DictionaryViewModel service = (DictionaryViewModel) Y;
                 // NFC normalization makes equivalent Unicode spellings match; for example, e
                 // followed by a combining acute accent becomes the single precomposed é before
                 // the query is searched.
                 String normalized = Normalizer.normalize(hy6.s0(((DictionarySearchState) service.getSearchState().getValue()).query).toString(), Normalizer.Form.NFC);
                 normalized.getClass();
                 // Input that is empty after NFC normalization starts no query and leaves any
                 // running search job untouched.
                 if (normalized.length() != 0) {
                     Job queryJob = service.getSearchJob();
                     if (queryJob != null) {
                         // The old job is cancelled before its reference is replaced, because
                         // the field holds only the newest job.
                         queryJob.cancel(null);
                     }
                     // QueryTask is launched on service.scope with the normalized text, and the
                     // job is stored so that the next call can cancel it.
                     service.setSearchJob(ComposeUtils3.z(service.scope, null, null, new QueryTask(service, normalized, null, 0), 3));
                 }
                 break;
            case 8:
                 DictionaryViewModel service2 = (DictionaryViewModel) Y;
                 Number selectedId = ((DictionaryDetailState) service2.getDetailState().getValue()).entryId;
                 // Nothing opens while the detail state holds no entry id.
                 if (selectedId != null) {
                     service2.openEntry(selectedId.longValue());
                 }
                 break;
            case 9:
                 ReferenceViewModel viewModel3 = (ReferenceViewModel) Y;
                 // This acts only after initialization and with a cloud consent present.
                 // requestSeq is bumped before clearPending, and ConsentTask receives the new
                 // number; a counter at 4 becomes 5, and the task carries 5.
                 if (viewModel3.initialized) {
                     CloudConsent cloudConsent = ((LegalWorkbenchUiState) viewModel3.uiState.getValue()).cloudConsent;
                     if (cloudConsent != null) {
                         long j = viewModel3.requestSeq + 1;
                         viewModel3.requestSeq = j;
                         viewModel3.clearPending();
                         ComposeUtils3.z(viewModel3.scope, null, null, new ConsentTask(viewModel3, cloudConsent, j, null, 5), 3);
                     }
                 }
                 break;
            // Kinds 10, 12, 14, 18, 20 and 28 only forward to one method of the cast object, with
            // no checks here.
            case 10:
                ((ReferenceViewModel) Y).refresh();
                break;
            case 11:
                ReferenceViewModel viewModel4 = (ReferenceViewModel) Y;
                // Submitting needs canSubmit, no local result, a sync state that is ready, not
                // syncing and error-free, a draft snapshot, and no solve in progress. resultLocal
                // is checked a second time, together with solving, just before the launch.
                if ((Boolean) viewModel4.canSubmit.a()) {
                    if (((LegalWorkbenchUiState) viewModel4.uiState.getValue()).resultLocal == null) {
                        SyncStatus status = viewModel4.getEnvironmentHolder().getSync().getState().getValue();
                        if (status.getError() == null && !status.getSyncing() && status.getReady()) {
                            LegalDraft draft = viewModel4.getSnapshot();
                            if (draft != null && !((LegalWorkbenchUiState) viewModel4.uiState.getValue()).solving
                                    && ((LegalWorkbenchUiState) viewModel4.uiState.getValue()).resultLocal == null) {
                                viewModel4.clearPending();
                                // The generation is read after clearPending and before the state
                                // copy. DraftSubmitTask receives that value, and its job is kept
                                // in submitJob.
                                long j2 = viewModel4.getRequestGeneration();
                                viewModel4.state.setValue(
                                        LegalWorkbenchUiState.copy((LegalWorkbenchUiState) viewModel4.uiState.getValue(), null, null, null, null, null, null, null,
                                        null, null, false, null, null, null, false, false, true, false, null, null, null,
                                        null, null, null, 33484795));
                                viewModel4.submitJob = ComposeUtils3.z(viewModel4.scope, null, null, new DraftSubmitTask(viewModel4, draft, j2, null, 6), 3);
                            }
                        }
                    }
                }
                break;
            case 12:
                ((ReferenceViewModel) Y).dismiss();
                break;
            case 13:
                ReferenceViewModel viewModel5 = (ReferenceViewModel) Y;
                if (viewModel5.initialized) {
                    PanelState panel = ((LegalWorkbenchUiState) viewModel5.uiState.getValue()).panel;
                    // Flips panel.expanded through PanelState.copy; without initialization or
                    // without a panel, nothing changes.
                    if (panel != null) {
                        viewModel5.state.setValue(
                                LegalWorkbenchUiState.copy((LegalWorkbenchUiState) viewModel5.uiState.getValue(), null, null, null, null, null, null, null,
                                null, null, false, null, null, null, false, false, false, false, null, null, null,
                                null, null, PanelState.copy(panel, null, !panel.expanded, 3), 8388607));
                    }
                }
                break;
            case 14:
                ((TranslationPlaybackController) Y).togglePlayback();
                break;
            case 15:
                TranslationPlaybackController eg = (TranslationPlaybackController) Y;
                // Playback starts only when the queue is non-empty; an empty queue is a no-op.
                if (!((Collection) eg.getPlaybackQueue().getValue()).isEmpty()) {
                    eg.playQueue();
                    break;
                }
                break;
            case 16:
                CheckoutController sc = (CheckoutController) Y;
                CheckoutState checkoutState = (CheckoutState) sc.mutableState.getValue();
                // The chosen channel's manual payment is loaded (startPurchase is the controller's submit).
                sc.startPurchase(checkoutState.selection);
                break;
            case 17:
                CheckoutController sc2 = (CheckoutController) Y;
                CheckoutState checkout = (CheckoutState) sc2.mutableState.getValue();
                Transaction pending = checkout.transaction;
                // Declaring needs a pending transaction in AWAITING_PAYMENT and a selected order.
                // requestSeq is bumped, so DeclareCallback and DeclareTask carry the same new
                // number, and the phase is set to DECLARING before the task launches; the job is
                // kept in declareJob.
                if (pending != null && checkout.phase == CheckoutPhase.AWAITING_PAYMENT) {
                    CheckoutOrder order = sc2.selectedOrder();
                    if (order != null) {
                        long seq = sc2.requestSeq + 1L;
                        sc2.requestSeq = seq;
                        DeclareCallback callback = new DeclareCallback(order, sc2, seq, 2);
                        sc2.mutableState.update(null, CheckoutState.copy(checkout, null, CheckoutPhase.DECLARING, null, null, false, null, 251));
                        // The instant passed on is one second after the transaction's creation
                        // time; created at t, it gives t plus 1 s.
                        Instant instant = pending.createdAt.plusSeconds(1L);
                        sc2.declareJob = ComposeUtils3.z(sc2.scope, null, null, new DeclareTask(sc2, pending, checkout, instant, callback, null, 0), 3);
                    }
                }
                break;
            case 18:
                ((MembershipOrdersStore) Y).loadPage(1);
                break;
            case 19:
                MembershipOrdersStore session = (MembershipOrdersStore) Y;
                if (((MembershipOrdersState) session.uiState.getValue()).hasMore()) {
                    // Loads the next page only while hasMore is true; with page 3 loaded, it asks
                    // for page 4.
                    session.loadPage(((MembershipOrdersState) session.uiState.getValue()).page + 1);
                }
                break;
            case 20:
                ((MembershipOrdersStore) Y).reload();
                break;
            case 21:
                MembershipOrdersStore session2 = (MembershipOrdersStore) Y;
                // This acts only with an account, a pending transaction whose id equals selectedId
                // and whose state is PENDING_PAYMENT, and no cancel, load or confirm under way. It
                // then writes a copy that puts this transaction into the twelfth slot of the 12287
                // mask; otherwise the call does nothing.
                if (session2.currentAccount() != null) {
                    MembershipOrdersState state = (MembershipOrdersState) session2.uiState.getValue();
                    Transaction transaction = state.pendingTransaction;
                    if (transaction != null) {
                        if (transaction.id.equals(state.selectedId)) {
                            if (transaction.state == TransactionState.PENDING_PAYMENT) {
                                if (!state.cancelling) {
                                    if (!state.loading) {
                                        if (!state.confirming) {
                                            session2.uiState.m(null,
                                                    MembershipOrdersState.copy(state, null, 0, 0, false, false, null, null, null, false, null,
                                                    false, transaction, false, 12287));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 22:
                MutableState2 flow = ((MembershipOrdersStore) Y).uiState;
                // Writes the same 12287-mask copy as kind 21, but with null in that twelfth slot,
                // so it undoes what kind 21 stored.
                flow.m(null,
                        MembershipOrdersState.copy((MembershipOrdersState) flow.getValue(), null, 0, 0, false, false, null, null, null, false,
                        null, false, null, false, 12287));
                break;
            case 23:
                MembershipOrdersStore session3 = (MembershipOrdersStore) Y;
                String account = session3.currentAccount();
                // Confirming needs an account and a confirm target. The target must equal the
                // pending transaction by f93.k, have an id matching selectedId and be in
                // PENDING_PAYMENT, with no confirm, load or cancel under way; if any check fails,
                // nothing happens.
                if (account != null) {
                    MembershipOrdersState state = (MembershipOrdersState) session3.uiState.getValue();
                    Transaction transaction = state.confirmTarget;
                    if (transaction != null) {
                        if (!state.confirming) {
                            if (!state.loading) {
                                if (!state.cancelling) {
                                    if (f93.k(state.pendingTransaction, transaction)) {
                                        if (f93.k(state.selectedId, transaction.id)) {
                                            if (transaction.state == TransactionState.PENDING_PAYMENT) {
                                                // generation is read before the state is changed and
                                                // is handed, together with the account, to the
                                                // completion handler attached below.
                                                long generation = session3.generation;
                                                session3.uiState.m(null,
                                                        MembershipOrdersState.copy(state, null, 0, 0, false, false, null, null, null, false,
                                                        null, false, null, true, 3071));
                                                CoroutineScope scope = session3.scope;
                                                SyncRequest request = new SyncRequest(account, session3, transaction, null, 2);
                                                // Created with CoroutineStart.LAZY, then stored in confirmJob
                                                // and given its completion handler before
                                                // start(). This way the handler is attached before
                                                // the job can run.
                                                LaunchedJob job = ComposeUtils3.z(scope, null, CoroutineStart.LAZY, request, 1);
                                                session3.confirmJob = job;
                                                job.invokeOnCompletion(new LaunchContinuation(session3, generation, account, 2));
                                                job.start();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 24:
                PurchaseManager yo = (PurchaseManager) Y;
                // Syncs only while enabled (the purchase isn't finished) and when no other action is pending (no wallet's return awaited).
                if (!((PurchaseState) yo.state.getValue()).finished && ((PurchaseState) yo.state.getValue()).pendingPayment == null) {
                    yo.startLoading(new SessionSyncAction(yo, null));
                }
                break;
            case 25:
                PurchaseManager yo2 = (PurchaseManager) Y;
                // getClass here acts only as a null check on the manager; kinds 25, 26 and 27
                // differ only in the int given to LoadPurchaseAction (2, 1, 0).
                yo2.getClass();
                yo2.startLoading(new LoadPurchaseAction(yo2, null, 2));
                break;
            case 26:
                PurchaseManager yo3 = (PurchaseManager) Y;
                yo3.getClass();
                yo3.startLoading(new LoadPurchaseAction(yo3, null, 1));
                break;
            case 27:
                PurchaseManager yo4 = (PurchaseManager) Y;
                yo4.getClass();
                yo4.startLoading(new LoadPurchaseAction(yo4, null, 0));
                break;
            case 28:
                ((NotificationListViewModel) Y).reload();
                break;
            default:
                // The inbox's next page: the view model's loadMore holds this kind's body (only with a cursor, while
                // the loaded list isn't already loading more and no first page loads).
                ((NotificationListViewModel) Y).loadMore();
                break;
        }
        return am7.a;
    }
}
