/*
 * Dispatches one-argument UI callbacks to screen controllers. caseIndex picks one of thirty bodies
 * (cases 0 through 28 plus default), each casting the inherited receiver to one controller type
 * and p1 to the argument type that case expects. Most bodies read the controller's current state
 * and return early when a guard fails. Otherwise they write a copied state object and may cancel
 * or launch background jobs. A caseIndex that does not fit receiver's type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.core.model.ModelTier;
import cn.brisarel.mobile.core.model.TierOption;

import java.nio.charset.CharacterCodingException;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateActionHandler extends wi2 implements lh2 {
    /**
     * Fixed at construction; any value above 28 runs the default branch.
     */
    public final int caseIndex;

    public StateActionHandler(int argumentCount, Object owner, Class<?> ownerClass, String methodName, String methodSignature, int flags, int caseIndex) {
        super(argumentCount, flags, ownerClass, owner, methodName, methodSignature);
        this.caseIndex = caseIndex;
    }

    /** As the screens call it (lh2, the renamed Function1): the same body. */
    @Override
    public final Object b(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        // In many cases the getClass call on p1 is a null check that throws NullPointerException
        // before any state is touched.
        switch (caseIndex) {
            case 0: {
                ((Set) p1).getClass();
                LocalReferenceStore store = (LocalReferenceStore) receiver;
                ReentrantLock reentrantLock = store.lock;
                // The values are copied while the lock is held, so the iteration below works on
                // the copy with the lock already released.
                reentrantLock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionUtils.copyOf((Iterable) store.references.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    LocalReference localReference = (LocalReference) it.next();
                    localReference.getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((ErrorReporter) receiver).report((Throwable) p1);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) p1;
                str.getClass();
                // Case 2 is the one branch that returns the controller's result instead of Unit.
                return ((AuthSessionManager) receiver).currentSessionGuard(str);
            }
            case 3: {
                String str2 = (String) p1;
                str2.getClass();
                DictionaryQueryModel remoteService = (DictionaryQueryModel) receiver;
                remoteService.getClass();
                LaunchedTask searchJob = remoteService.searchJob;
                // Any running search and refresh are cancelled and the last result cleared before
                // the new query state is published.
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                LaunchedTask refreshJob = remoteService.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                remoteService.lastResult = null;
                // The query is trimmed and NFC-normalised, and its length is counted in code
                // points, so 150 characters outside the Basic Multilingual Plane count as 150, not
                // 300.
                String normalized = Normalizer.normalize(TextKt.trim(str2).toString(), Normalizer.Form.NFC);
                normalized.getClass();
                StateStore results = remoteService.results;
                // An empty query gives idle, more than 200 code points gives
                // SearchError("query_too_long"), anything else gives loading; e.g. "  tort  "
                // becomes "tort", 4 code points, loading.
                DictionaryQueryState searchState = new DictionaryQueryState(str2,
                        normalized.length() == 0 ? IdleSearch.INSTANCE
                        : normalized.codePointCount(0, normalized.length()) > 200 ? new SearchError("query_too_long") : SearchLoading.INSTANCE, 4);
                results.getClass();
                results.update(null, searchState);
                // The condition repeats both checks above, so a search job is launched only in the
                // loading case.
                if (normalized.length() != 0 && normalized.codePointCount(0, normalized.length()) <= 200) {
                    remoteService.searchJob = ComposeUtils3.launchAsyncStateWithDefaults(remoteService.scope, null, null, new DictionaryQueryBlock(remoteService, normalized, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String str3 = (String) p1;
                str3.getClass();
                ReferenceViewModel referenceViewModel = (ReferenceViewModel) receiver;
                referenceViewModel.getClass();
                // FieldUpdate variant 3 carries this text; case 7 uses variant 2 for a reference
                // id.
                referenceViewModel.applyTransform(new FieldUpdate(3, str3));
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 applies the caller's transform function unchanged.
                Function1 function1 = (Function1) p1;
                function1.getClass();
                ((ReferenceViewModel) receiver).applyTransform(function1);
                return Unit.INSTANCE;
            }
            case 6: {
                ModelTier modelTier = (ModelTier) p1;
                modelTier.getClass();
                ReferenceViewModel receiver2 = (ReferenceViewModel) receiver;
                IdleStatus idleStatus = IdleStatus.INSTANCE;
                MutableStateFlow stateStore = receiver2.state;
                // Nothing happens without a snapshot; while tiers are still loading, the status is
                // reset to idle instead.
                if (receiver2.getSnapshot() != null) {
                    if (!((LegalWorkbenchUiState) stateStore.getValue()).tiersLoading) {
                        Iterator it2 = ((LegalWorkbenchUiState) stateStore.getValue()).tierOptions.iterator();
                        // The tier is chosen only when exactly one available option matches it.
                        boolean found = false;
                        Object match = null;
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                TierOption option = (TierOption) next;
                                // Options for another tier, or marked unavailable, are skipped.
                                if (option.getTier() != modelTier || !option.getAvailable()) {
                                    continue;
                                }
                                // A second match does not continue but falls through to clear
                                // match, so two matching options give null just like none; e.g.
                                // two available options for tier A leave the status idle.
                                if (!found) {
                                    found = true;
                                    match = next;
                                    continue;
                                }
                            } else if (found) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        TierOption tierOption = (TierOption) match;
                        if (tierOption == null) {
                            receiver2.setStatus(idleStatus, null);
                        } else {
                            receiver2.applyTransform(new SelectTierEvent(tierOption, 0));
                        }
                    } else {
                        receiver2.setStatus(idleStatus, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String str4 = ((LegalReferenceId) p1).value;
                str4.getClass();
                ReferenceViewModel referenceViewModel3 = (ReferenceViewModel) receiver;
                referenceViewModel3.getClass();
                referenceViewModel3.applyTransform(new FieldUpdate(2, str4));
                return Unit.INSTANCE;
            }
            case 8: {
                // Unboxing a null p1 throws NullPointerException.
                boolean z4 = (Boolean) p1;
                ReferenceViewModel receiver3 = (ReferenceViewModel) receiver;
                MutableStateFlow stateStore = receiver3.state;
                LegalWorkbenchUiState value = (LegalWorkbenchUiState) stateStore.getValue();
                // The flag is written only when the controller is initialized, no review is busy,
                // and the review's draft id equals the current draft's id under
                // Equality.equalsNullSafe; otherwise the call is ignored.
                if (receiver3.initialized && !value.reviewBusy) {
                    ReviewState reviewState = value.reviewing;
                    Long valueOf = reviewState != null ? Long.valueOf(reviewState.draftId) : null;
                    LegalDraft legalDraft = value.draft;
                    if (Equality.equalsNullSafe(valueOf, legalDraft != null ? Long.valueOf(legalDraft.id) : null)) {
                        stateStore.setValue(
                                LegalWorkbenchUiState.copy(value, null, null, null, null, null, null, null, null, null, z4,
                                null, null, null, false, false, false, false, null, null, null, null, null,
                                null, 33553407));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String toolText = (String) p1;
                toolText.getClass();
                ReferenceViewModel receiver4 = (ReferenceViewModel) receiver;
                MutableStateFlow stateStore2 = receiver4.state;
                // Text longer than 4194304 chars, or arriving before initialization, is ignored.
                if (receiver4.initialized && toolText.length() <= 4194304) {
                    try {
                        // The encoder declares no checked exception; this keeps the catch below legal.
                        if (false) {
                            throw (CharacterCodingException) null;
                        }
                        // If validateEncoding throws CharacterCodingException, the text is dropped
                        // without any state change.
                        Bytes.validateEncoding(toolText);
                    } catch (CharacterCodingException unused) {
                        return Unit.INSTANCE;
                    }
                    PanelState localResult = ((LegalWorkbenchUiState) stateStore2.getValue()).panel;
                    // The text is stored only into an existing panel; with no panel nothing
                    // changes.
                    if (localResult != null) {
                        stateStore2.setValue(
                                LegalWorkbenchUiState.copy((LegalWorkbenchUiState) stateStore2.getValue(), null, null, null, null, null, null, null, null, null,
                                false, null, null, null, false, false, false, false, null, null, null, null,
                                null, PanelState.copy(localResult, toolText, false, 5), 16777215));
                    }
                }
                return Unit.INSTANCE;
            }
            // p1 may be any Number and is narrowed with intValue.
            case 10: {
                ((TranslationPlaybackController) receiver).skipToQueueItem(((Number) p1).intValue());
                return Unit.INSTANCE;
            }
            case 11: {
                PurchaseChannel purchaseChannel = (PurchaseChannel) p1;
                purchaseChannel.getClass();
                CheckoutController receiver5 = (CheckoutController) receiver;
                receiver5.getClass();
                StateStore uiState = receiver5.mutableState;
                CheckoutState value3 = (CheckoutState) uiState.getValue();
                // The channel is taken only if it is pending and the phase is AWAITING_PAYMENT;
                // the state records the channel before startPurchase runs.
                if (value3.pendingChannels.contains(purchaseChannel) && value3.phase == CheckoutPhase.AWAITING_PAYMENT) {
                    uiState.update(null, CheckoutState.copy(value3, null, null, purchaseChannel, null, false, null, 247));
                    receiver5.startPurchase(purchaseChannel);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String str5 = (String) p1;
                str5.getClass();
                PromoCodeController promoCodeController = (PromoCodeController) receiver;
                promoCodeController.getClass();
                // checkText runs on every input, before the offer check.
                ComposeUtils2.checkText(str5);
                if (promoCodeController.currentOffer() != null) {
                    // With an offer present, requestVersion goes up by one and any previous check
                    // job is cancelled; the new code is then stored and submitCheck starts another
                    // check.
                    promoCodeController.requestVersion += 1L;
                    LaunchedTask checkJob = promoCodeController.checkJob;
                    if (checkJob != null) {
                        checkJob.cancel(null);
                    }
                    StateStore uiState = promoCodeController.uiState;
                    uiState.update(null,
                            PromoCodeState.copy$default((PromoCodeState) uiState.getValue(), null, 0, 0, false, false, null, str5, null, false, null,
                            false, null, false, 8319));
                    promoCodeController.submitCheck();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                BillingPeriod billingPeriod = (BillingPeriod) p1;
                billingPeriod.getClass();
                SessionRefresher sessionRefresher = (SessionRefresher) receiver;
                sessionRefresher.getClass();
                StateStore planState = sessionRefresher._state;
                // Case 13 writes the billing period into a copy of the plan state without any
                // guard.
                planState.update(null, MembershipState.copy((MembershipState) planState.getValue(), null, billingPeriod, false, null, 13));
                return Unit.INSTANCE;
            }
            case 14: {
                NotificationCategory notificationCategory = (NotificationCategory) p1;
                notificationCategory.getClass();
                NotificationCenterModel notificationListViewModel = (NotificationCenterModel) receiver;
                notificationListViewModel.getClass();
                StateStore uiState = notificationListViewModel.uiState;
                // Picking the current category again does nothing, so no reload runs; a new
                // category resets the list to loading and then calls reload.
                if (notificationCategory != ((NotificationCenterState) uiState.getValue()).category) {
                    uiState.update(null,
                            NotificationCenterState.copy$default((NotificationCenterState) uiState.getValue(), notificationCategory, NotificationListLoading.INSTANCE, 0, null, null, false, false, null, false,
                            false, null, 2044));
                    notificationListViewModel.reload();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String str6 = (String) p1;
                str6.getClass();
                NotificationCenterModel receiver6 = (NotificationCenterModel) receiver;
                receiver6.getClass();
                StateStore uiState = receiver6.uiState;
                // Taps are ignored while busy; the items are searched only when the source is
                // loaded, otherwise an empty list means no item is found.
                if (!((NotificationCenterState) uiState.getValue()).busy) {
                    NotificationListContent source = ((NotificationCenterState) uiState.getValue()).source;
                    NotificationListLoaded loadedSource;
                    if (source instanceof NotificationListLoaded) {
                        loadedSource = (NotificationListLoaded) source;
                    } else {
                        loadedSource = null;
                    }
                    Iterable items;
                    if (loadedSource != null) {
                        items = loadedSource.items;
                    } else {
                        items = null;
                    }
                    Iterator it3 = (items == null ? EmptyLists.INSTANCE : items).iterator();
                    Object next3;
                    do {
                        if (!it3.hasNext()) {
                            next3 = null;
                            break;
                        }
                        next3 = it3.next();
                    } while (!Equality.equalsNullSafe(((NotificationItem) next3).id, str6));
                    NotificationItem notificationItem = (NotificationItem) next3;
                    if (notificationItem != null) {
                        // A read item only records a TabSelection with its route and
                        // routeReference; an unread one updates the state and launches
                        // NotificationOpenBlock.
                        if (notificationItem.isRead()) {
                            uiState.update(null,
                                    NotificationCenterState.copy$default((NotificationCenterState) uiState.getValue(), null, null, 0, null, null, false, false, null,
                                    false, false, new TabSelection(notificationItem.route, notificationItem.routeReference), 2047));
                        } else {
                            // The request id and counter are read before the state update and
                            // launch, and the block receives those values.
                            long j = receiver6.currentRequestId;
                            long j2 = receiver6.counter;
                            uiState.update(null,
                                    NotificationCenterState.copy$default((NotificationCenterState) uiState.getValue(), null, null, 0, null, null, false, false, null,
                                    false, true, null, 3455));
                            receiver6.pollJob = ComposeUtils3.launchAsyncStateWithDefaults(receiver6.scope, null, null, new NotificationOpenBlock(receiver6, str6, j, j2, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                NotificationPreferences notificationPreferences = (NotificationPreferences) p1;
                notificationPreferences.getClass();
                NotificationCenterModel receiver7 = (NotificationCenterModel) receiver;
                receiver7.getClass();
                StateStore uiState = receiver7.uiState;
                // Ignored while refreshing or when the content is not a PreferencesSource.
                if (!((NotificationCenterState) uiState.getValue()).refreshing) {
                    SettingsSource content = ((NotificationCenterState) uiState.getValue()).content;
                    PreferencesSource loadedContent;
                    if (content instanceof PreferencesSource) {
                        loadedContent = (PreferencesSource) content;
                    } else {
                        loadedContent = null;
                    }
                    if (loadedContent != null) {
                        // A revision different from the loaded one is not saved; instead a
                        // ComposeResource message with no format arguments goes into the state.
                        // With equal revisions the state is updated and
                        // NotificationPreferencesSave is launched with the current request id.
                        if (notificationPreferences.revision != loadedContent.preferences.revision) {
                            NotificationCenterState value5 = (NotificationCenterState) uiState.getValue();
                            Object[] objArr = new Object[0];
                            uiState.update(null,
                                    NotificationCenterState.copy$default(value5, null, null, 0, null, null, false, false,
                                    new ComposeResource(2131690806, Sets.asList(objArr)), false, false, null, 3967));
                        } else {
                            long j3 = receiver7.currentRequestId;
                            uiState.update(null,
                                    NotificationCenterState.copy$default((NotificationCenterState) uiState.getValue(), null, null, 0, null, null, false, true, null,
                                    false, false, null, 3903));
                            receiver7.retryJob = ComposeUtils3.launchAsyncStateWithDefaults(receiver7.scope, null, null, new NotificationPreferencesSave(receiver7, notificationPreferences, j3, null, 8), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String str7 = (String) p1;
                str7.getClass();
                CacheEntry receiver8 = (CacheEntry) receiver;
                receiver8.getClass();
                // featureFlag is invoked on each call; when it returns false the page is neither
                // selected nor processed.
                if ((Boolean) receiver8.featureFlag.invoke()) {
                    receiver8.selectPage(str7);
                    receiver8.setRecognitionJob(receiver8.startRecognitionJob(null, null, false, (Function4) new OfflineOcrTask(str7, null)));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                List list2 = (List) p1;
                list2.getClass();
                CacheEntry receiver9 = (CacheEntry) receiver;
                receiver9.getClass();
                // The reorder's block applies the order (OcrPageListTask's variant 1; variant 0 imports).
                receiver9.startRecognitionJob(null, null, false, (Function4) new OcrPageListTask(list2, null, 1));
                return Unit.INSTANCE;
            }
            case 19: {
                String str8 = (String) p1;
                str8.getClass();
                CacheEntry receiver10 = (CacheEntry) receiver;
                receiver10.getClass();
                // The value from issueConfirmationToken is recorded per page under stateLock.
                long estimateSize = receiver10.engine.issueConfirmationToken(receiver10.documentId, str8);
                synchronized (receiver10.stateLock) {
                    receiver10.lastSavedTimes.put(str8, estimateSize);
                }
                boolean recognized;
                // A second locked section cancels any running job for the page and checks whether
                // edited text exists; that flag goes to ContinuationJob.
                synchronized (receiver10.stateLock) {
                    Job pageJob = (Job) receiver10.pageJobs.remove(str8);
                    if (pageJob != null) {
                        pageJob.cancel(null);
                    }
                    recognized = receiver10.editedTexts.containsKey(str8);
                }
                receiver10.startRecognitionJob(null, new ContinuationJob(recognized, receiver10, str8), false, OcrControllerJobsKt.CacheRefreshBlock(str8, receiver10, null, 1));
                return Unit.INSTANCE;
            }
            case 20: {
                String str9 = (String) p1;
                str9.getClass();
                CacheEntry receiver11 = (CacheEntry) receiver;
                receiver11.getClass();
                Object obj3 = receiver11.stateLock;
                // Breaking out of this labeled block skips saveEdit, which otherwise runs only
                // after the lock is released.
                pending: {
                    EditRecord pageState;
                    synchronized (obj3) {
                        pageState = receiver11.getPageState(str9);
                        EditRecord pageState2 = (EditRecord) receiver11.pendingEdits.get(str9);
                        // With a pending edit the page is not saved here. If its current state
                        // differs from that edit, its job is cancelled and the state is kept in
                        // deferredEdits; if they are equal, nothing changes.
                        if (pageState2 != null) {
                            if (!pageState.equals(pageState2)) {
                                Job job = (Job) receiver11.pageJobs.remove(str9);
                                if (job != null) {
                                    job.cancel(null);
                                }
                                receiver11.deferredEdits.put(str9, pageState);
                            }
                            break pending;
                        }
                        // With no pending edit, the page job is cancelled and the current state is
                        // then saved.
                        Job job2 = (Job) receiver11.pageJobs.remove(str9);
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                    }
                    receiver11.saveEdit(str9, pageState);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String str10 = (String) p1;
                str10.getClass();
                ((CacheEntry) receiver).selectPage(str10);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Throwable) p1).getClass();
                CacheEntry receiver12 = (CacheEntry) receiver;
                receiver12.getClass();
                // Cases 22 and 23 behave the same: the throwable is only null-checked, and
                // RECOGNITION_FAILED is published whatever it was.
                receiver12.publishError(ImportFailure.RECOGNITION_FAILED);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Throwable) p1).getClass();
                CacheEntry receiver13 = (CacheEntry) receiver;
                receiver13.getClass();
                receiver13.publishError(ImportFailure.RECOGNITION_FAILED);
                return Unit.INSTANCE;
            }
            case 24: {
                PhoneCountry phoneCountry = (PhoneCountry) p1;
                phoneCountry.getClass();
                PendingChange receiver14 = (PendingChange) receiver;
                receiver14.getClass();
                RecoveryPhoneForm value6 = (RecoveryPhoneForm) receiver14.stateHolder.state.getValue();
                // Changes are refused once the form is submitted or locked, and picking the
                // current country again does nothing.
                if (!value6.submitted && !value6.locked && phoneCountry != value6.country) {
                    receiver14.prepareCountry();
                    StateStore updates = receiver14.updates;
                    // The new form keeps the number and binding; prepareCountry runs before the
                    // update and finish after it.
                    RecoveryPhoneForm updated = new RecoveryPhoneForm(phoneCountry, value6.number, null, value6.binding, 32700);
                    updates.getClass();
                    updates.update(null, updated);
                    receiver14.finish();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                PhoneNumber phoneNumber = (PhoneNumber) p1;
                phoneNumber.getClass();
                PendingChange receiver15 = (PendingChange) receiver;
                receiver15.getClass();
                StateView stateHolder = receiver15.stateHolder;
                RecoveryPhoneForm value7 = (RecoveryPhoneForm) stateHolder.state.getValue();
                // The number is accepted only if the binding's allowedNumbers contains it; with no
                // binding the set is empty, so every number is refused.
                if (!value7.submitted && !value7.locked && phoneNumber != value7.number) {
                    RecoveryNumberBinding binding = value7.binding;
                    Set set = binding != null ? binding.allowedNumbers : null;
                    if (set == null) {
                        set = EmptySet.INSTANCE;
                    }
                    if (set.contains(phoneNumber)) {
                        receiver15.prepareNumber();
                        StateStore updates2 = receiver15.updates;
                        // Along with the number, an empty string goes into the next copy$default
                        // slot.
                        RecoveryPhoneForm updated = RecoveryPhoneForm.copy$default((RecoveryPhoneForm) stateHolder.state.getValue(), phoneNumber, "", null, null, null, null, false, false, 0,
                                false, null, 32761);
                        updates2.getClass();
                        updates2.update(null, updated);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                String str11 = (String) p1;
                str11.getClass();
                PendingChange receiver16 = (PendingChange) receiver;
                receiver16.getClass();
                StateStore state2 = receiver16.stateHolder.state;
                // Text is taken only when the form is incomplete or already verified, neither busy
                // nor done, and the text differs from what is stored; it is then passed through
                // TextKt.truncate with 254.
                if ((!((RecoveryPhoneForm) state2.getValue()).isComplete() || ((RecoveryPhoneForm) state2.getValue()).verified) && !((RecoveryPhoneForm) state2.getValue()).busy
                        && !((RecoveryPhoneForm) state2.getValue()).done && !str11.equals(((RecoveryPhoneForm) state2.getValue()).text)) {
                    receiver16.prepareNumber();
                    StateStore updates3 = receiver16.updates;
                    RecoveryPhoneForm updated = RecoveryPhoneForm.copy$default((RecoveryPhoneForm) state2.getValue(), null, TextKt.truncate(254, str11), null, null, null, null, false,
                            false, 0, false, null, 32763);
                    updates3.getClass();
                    updates3.update(null, updated);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String str12 = (String) p1;
                str12.getClass();
                PendingChange receiver17 = (PendingChange) receiver;
                receiver17.getClass();
                StateStore state3 = receiver17.stateHolder.state;
                // Cases 27, 28 and default share this guard: nothing changes once the form is
                // complete or while it is busy.
                if (!((RecoveryPhoneForm) state3.getValue()).isComplete() && !((RecoveryPhoneForm) state3.getValue()).busy) {
                    StateStore updates4 = receiver17.updates;
                    RecoveryPhoneForm current = (RecoveryPhoneForm) state3.getValue();
                    // Keeps only the ASCII digits of the input.
                    StringBuilder sb = new StringBuilder();
                    int length = str12.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str12.charAt(i);
                        // ':' is the character right after '9', so this range is '0' to '9'; e.g.
                        // "12-34 a56" yields "123456", which is then passed through
                        // TextKt.truncate with 6.
                        if ('0' <= charAt && charAt < ':') {
                            sb.append(charAt);
                        }
                    }
                    RecoveryPhoneForm updated = RecoveryPhoneForm.copy$default(current, null, null, TextKt.truncate(6, sb.toString()), null, null, null, false,
                            false, 0, false, null, 16375);
                    updates4.getClass();
                    updates4.update(null, updated);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String str13 = (String) p1;
                str13.getClass();
                PendingChange receiver18 = (PendingChange) receiver;
                receiver18.getClass();
                StateStore state4 = receiver18.stateHolder.state;
                if (!((RecoveryPhoneForm) state4.getValue()).isComplete() && !((RecoveryPhoneForm) state4.getValue()).busy) {
                    StateStore updates5 = receiver18.updates;
                    // Case 28 and default differ only in which copy$default slot gets the text,
                    // each passed through TextKt.truncate with 258.
                    RecoveryPhoneForm updated = RecoveryPhoneForm.copy$default((RecoveryPhoneForm) state4.getValue(), null, null, null, TextKt.truncate(258, str13), null, null, false,
                            false, 0, false, null, 16367);
                    updates5.getClass();
                    updates5.update(null, updated);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str14 = (String) p1;
                str14.getClass();
                PendingChange receiver19 = (PendingChange) receiver;
                receiver19.getClass();
                StateStore state5 = receiver19.stateHolder.state;
                if (!((RecoveryPhoneForm) state5.getValue()).isComplete() && !((RecoveryPhoneForm) state5.getValue()).busy) {
                    StateStore updates6 = receiver19.updates;
                    RecoveryPhoneForm updated = RecoveryPhoneForm.copy$default((RecoveryPhoneForm) state5.getValue(), null, null, null, null, TextKt.truncate(258, str14), null, false,
                            false, 0, false, null, 16351);
                    updates6.getClass();
                    updates6.update(null, updated);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
