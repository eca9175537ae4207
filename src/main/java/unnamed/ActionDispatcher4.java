/*
 * Routes one incoming value to one action, chosen by the switchId fixed at construction:
 * twenty-nine numbered cases plus a fallback branch, each casting the value and Y to the types it
 * needs. Most cases follow the same path. They null-check the value, return early on a guard such
 * as a submit in progress, then write a copy of the current state object back to its flow, often
 * with the text clipped to a fixed length. Some cases launch a coroutine instead. The fallback
 * starts an image translation task and returns a Boolean rather than Unit.
 */
package unnamed;

import android.net.Uri;

import java.text.Normalizer;
import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one action for its whole life: switchId is final, so one object runs
 * the same case on every call, and invoke is the single entry point, with b forwarding to it.
 */
public final class ActionDispatcher4 extends wi2 implements Function1<Object, Object>, PlatformBridge, lh2 {
    /**
     * Cases 0 to 28 each return from inside the switch; any other id, negatives included, reaches
     * the ResultData branch after it.
     */
    public final int switchId;

    /**
     * The arguments reach the superclass in a different order from this signature: flags moves to
     * second place and owner comes before receiver. Only id is kept here.
     */
    public ActionDispatcher4(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        switchId = id;
    }

    /** The call as a one-argument action (the registration form, the image screen and the history detail route take it as
     * an lh2): the case's body. */
    @Override
    public final Object b(Object value) {
        // Returns whatever invoke returns, so for the fallback branch that is a Boolean rather
        // than Unit.
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch(switchId) {
            case 0: {
                // Unboxing means a null value fails here with a NullPointerException before any
                // session work.
                boolean enabled = ((Boolean)value).booleanValue();
                TrackSession session = (TrackSession)Y;
                // On disable, every pending item and the current item go to a launched
                // PressCancel before the pending set is cleared and current is dropped. Enabling
                // touches neither.
                gw4 pending = session.pendingItems;
                if(enabled) {
                    session.onEnabled();
                }
                else {
                    // With no source nothing is launched, but the pending set is still cleared and
                    // current dropped below.
                    if(session.source != null) {
                        Object[] elements = pending.c;
                        long[] metadata = pending.a;
                        // Metadata holds one long per group of eight one-byte slots; lastGroup is
                        // the length minus two, so an array of length one or less skips the scan
                        // entirely.
                        int lastGroup = metadata.length - 2;
                        if(lastGroup >= 0) {
                            int group = 0;
                            while(true) {
                                long slots = metadata[group];
                                // Only groups holding at least one occupied slot are scanned
                                if((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself: with group 2 and lastGroup 2, ~0 >>> 31 is
                                    // 1, giving 7; with group 0, ~(-2) is 1 and 1 >>> 31 is 0,
                                    // giving 8.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 0x1F);
                                    int slot = 0;
                                    while(slot < slotCount) {
                                        // A low byte under 0x80 is read as an occupied slot, whose
                                        // element sits at group times eight plus slot; for group
                                        // 1, slot 3 that is elements[11].
                                        if((slots & 0xFFL) < 0x80L) {
                                            NanosHolder item = (NanosHolder)elements[(group << 3) + slot];
                                            // Pending items use PressCancel variant 0 and the
                                            // current item uses variant 1.
                                            ComposeUtils3.launchAsyncStateWithDefaults(session.scope(), null, null, new PressCancel(session, item, null, 0), 3);
                                        }
                                        // Shifting by eight brings the next slot's byte into the
                                        // low position for the test above.
                                        slots >>= 8;
                                        ++slot;
                                    }
                                    // A short count only happens on lastGroup, so this ends the
                                    // scan right after that group's seven slots.
                                    if(slotCount != 8) {
                                        break;
                                    }
                                }
                                // Reached when a group had no occupied slot and was skipped; on
                                // lastGroup this ends the scan, otherwise it moves to the next
                                // group.
                                if(group == lastGroup) {
                                    break;
                                }
                                ++group;
                            }
                        }
                        NanosHolder current = session.current;
                        if(current != null) {
                            ComposeUtils3.launchAsyncStateWithDefaults(session.scope(), null, null, new PressCancel(session, current, null, 1), 3);
                        }
                    }
                    // Each PressCancel above was built with its item reference before this clear
                    // runs.
                    pending.a();
                    session.current = null;
                    // onDisabled runs last, once current is null and the pending set is empty.
                    session.onDisabled();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String)value;
                // getClass() serves as a null check here and in later cases: a null value throws
                // before any state is read.
                text.getClass();
                AuthSessionManager authSessionManager = (AuthSessionManager)Y;
                authSessionManager.getClass();
                QuickLoginManager callback = authSessionManager.getBiometricManager();
                if(callback == null) {
                    return Unit.INSTANCE;
                }
                // Accepted only for a signed-in account with its own sign-in identifier, on a device
                // that keeps a quick login. Any missing piece makes the call a no-op.
                Object currentState = authSessionManager.getState().getValue();
                SignedInState cancelledState = currentState instanceof SignedInState ? ((SignedInState)currentState) : null;
                if(cancelledState == null) {
                    return Unit.INSTANCE;
                }
                IdentityInfo info = cancelledState.id;
                if(info == null) {
                    return Unit.INSTANCE;
                }
                Identifier languageSpec = AuthSessionManager.identifierOf(info);
                if(languageSpec == null) {
                    return Unit.INSTANCE;
                }
                // Text must hold 1 to 128 code points, counted with codePointCount, so 100
                // supplementary-plane emoji pass even though they take 200 chars, while 129
                // letters fail. It is also refused while either the loading or the cleanupFailed
                // flag is set.
                if(text.length() == 0 || text.codePointCount(0, text.length()) > 0x80 || ((AuthSessionFlags)authSessionManager.getAuthState().getValue()).loading || ((AuthSessionFlags)authSessionManager.getAuthState().getValue()).cleanupFailed) {
                    return Unit.INSTANCE;
                }
                // The generation is read before the launch and handed to the lambda together with
                // the identity, callback, identifier and text.
                long requestId = authSessionManager.getGeneration();
                MutableStateFlow uiState = authSessionManager.getAuthState();
                AuthSessionFlags flags = (AuthSessionFlags)uiState.getValue();
                // Before the job starts, the flags are copied with the first argument forced to
                // true and the fifth set to null, the rest kept as they were.
                uiState.setValue(flags.copy(true, flags.cleanupFailed, flags.biometricEnabled, flags.biometricStored, null, flags.refreshing, flags.error, flags.biometricAvailable));
                // CoroutineStart.UNDISPATCHED runs the lambda on the calling thread up to its
                // first suspension, so that work begins before this method returns; the resulting
                // job is stored through setRefreshJob.
                authSessionManager.setRefreshJob(ComposeUtils3.launchAsyncStateWithDefaults(authSessionManager.scope, null, CoroutineStart.UNDISPATCHED, new BiometricAuthLambda(requestId, authSessionManager, info, callback, null, languageSpec, text), 1));
                return Unit.INSTANCE;
            }
            case 2: {
                PhoneCountry option = (PhoneCountry)value;
                option.getClass();
                LoginViewModel loginViewModel = (LoginViewModel)Y;
                loginViewModel.getClass();
                MutableState2 state = loginViewModel.stateFlow;
                // While submitting is set, each of cases 2 to 6 returns here before touching
                // state.
                if(((IdentityManagementState)state.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                PhoneBinding config = ((IdentityManagementState)state.getValue()).config;
                // With no config the set is empty, so every option is rejected.
                Set providers = config == null ? null : config.countries;
                if(providers == null) {
                    providers = EmptySet.INSTANCE;
                }
                // Choosing the country already selected is a no-op, so clearErrors does not run
                // for a re-selection.
                if(!providers.contains(option) || option == ((IdentityManagementState)state.getValue()).country) {
                    return Unit.INSTANCE;
                }
                loginViewModel.clearErrors();
                state.updateState(null, IdentityManagementState.copy(((IdentityManagementState)state.getValue()), null, null, null, option, null, null, null, null, false, false, 0, false, false, null, 0x7FEF));
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String)value;
                text.getClass();
                LoginViewModel loginViewModel = (LoginViewModel)Y;
                loginViewModel.getClass();
                MutableState2 state = loginViewModel.stateFlow;
                if(((IdentityManagementState)state.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                // An unchanged phone string returns before clearErrors, so errors are cleared only
                // on a real change; a changed value is stored clipped to 32 characters by take.
                if(text.equals(((IdentityManagementState)state.getValue()).phone)) {
                    return Unit.INSTANCE;
                }
                loginViewModel.clearErrors();
                state.updateState(null, IdentityManagementState.copy(((IdentityManagementState)state.getValue()), null, null, null, null, StringsKt.take(text, 0x20), null, null, null, false, false, 0, false, false, null, 0x7FDF));
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String)value;
                text.getClass();
                LoginViewModel loginViewModel = (LoginViewModel)Y;
                loginViewModel.getClass();
                MutableState2 state = loginViewModel.stateFlow;
                if(((IdentityManagementState)state.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                // Once emailAccepted is set, edits are dropped. Unlike the phone case, errors are
                // not cleared, and the text, clipped to 254 characters, is stored even when
                // unchanged.
                if(((IdentityManagementState)state.getValue()).emailAccepted) {
                    return Unit.INSTANCE;
                }
                state.updateState(null, IdentityManagementState.copy(((IdentityManagementState)state.getValue()), null, null, null, null, null, StringsKt.take(text, 0xFE), null, null, false, false, 0, false, false, null, 0x7FBF));
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String)value;
                text.getClass();
                LoginViewModel loginViewModel = (LoginViewModel)Y;
                loginViewModel.getClass();
                MutableState2 state = loginViewModel.stateFlow;
                if(((IdentityManagementState)state.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                IdentityManagementState currentState = (IdentityManagementState)state.getValue();
                StringBuilder digits = new StringBuilder();
                int length = text.length();
                for(int index = 0; index < length; ++index) {
                    char c = text.charAt(index);
                    // Only ASCII digits pass, since ':' is the character right after '9'; input
                    // '12-34 5678' collects '12345678', and take then keeps '123456'.
                    if('0' <= c && c < ':') {
                        digits.append(c);
                    }
                }
                // The code is stored even when it equals the current one, and no clearErrors call
                // is made.
                state.updateState(null, IdentityManagementState.copy(currentState, null, null, null, null, null, null, StringsKt.take(digits.toString(), 6), null, false, false, 0, false, false, null, 0x7F7F));
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String)value;
                text.getClass();
                LoginViewModel loginViewModel = (LoginViewModel)Y;
                loginViewModel.getClass();
                MutableState2 state = loginViewModel.stateFlow;
                if(((IdentityManagementState)state.getValue()).submitting) {
                    return Unit.INSTANCE;
                }
                // Text beyond 128 characters is dropped by take; the submitting guard is the only
                // check.
                state.updateState(null, IdentityManagementState.copy(((IdentityManagementState)state.getValue()), null, null, null, null, null, null, null, StringsKt.take(text, 0x80), false, false, 0, false, false, null, 0x7EFF));
                return Unit.INSTANCE;
            }
            case 7: {
                SheetType handler = (SheetType)value;
                handler.getClass();
                ((PrivacyViewModel)Y).updateFeedbackCategory(handler);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String)value;
                text.getClass();
                ((PrivacyViewModel)Y).updateFeedbackDescription(text);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String)value;
                text.getClass();
                AudioRecordingViewModel audioRecordingViewModel = (AudioRecordingViewModel)Y;
                audioRecordingViewModel.getClass();
                MutableStateFlow uiState = audioRecordingViewModel.state;
                // Edits count only once status is COMPLETED; in any other status the text is
                // dropped and the state is left untouched.
                if(((AudioInputState)uiState.getValue()).getStatus() != RecordingStatus.COMPLETED) {
                    return Unit.INSTANCE;
                }
                AudioInputState shown = (AudioInputState)uiState.getValue();
                // Every field is copied back from the shown state except the eleventh argument,
                // which takes the new text.
                uiState.setValue(shown.copy(shown.getStatus(), shown.getSessionId(), shown.getLanguage(), shown.getBackgroundEnabled(), shown.getNotificationsAllowed(), shown.getConsent(), shown.getConsentRequired(), shown.isRecording(), shown.getDuration(), shown.getAmplitude(), text, shown.getReason(), shown.getJobId(), shown.getPermissionType(), shown.getNotificationSettingsRequired(), shown.getStartedAt()));
                return Unit.INSTANCE;
            }
            case 10: {
                TextLanguage clip = (TextLanguage)value;
                clip.getClass();
                AudioRecordingViewModel audioRecordingViewModel = (AudioRecordingViewModel)Y;
                audioRecordingViewModel.getClass();
                MutableStateFlow uiState = audioRecordingViewModel.state;
                // Changing language is refused while either job handle is set, a reason is shown,
                // or recording is on.
                if(audioRecordingViewModel.getActiveJob() != null || audioRecordingViewModel.getPendingJob() != null || ((AudioInputState)uiState.getValue()).getReason() != null || ((AudioInputState)uiState.getValue()).isRecording()) {
                    return Unit.INSTANCE;
                }
                AudioInputSettings recorder = audioRecordingViewModel.getPreferences();
                recorder.getClass();
                // The preference is written before the state flow, so the stored language is
                // updated first.
                recorder.setLanguage(clip);
                AudioInputState shown = (AudioInputState)uiState.getValue();
                // The new state takes the chosen language and sets reason to null, keeping every
                // other field.
                uiState.setValue(shown.copy(shown.getStatus(), shown.getSessionId(), clip, shown.getBackgroundEnabled(), shown.getNotificationsAllowed(), shown.getConsent(), shown.getConsentRequired(), shown.isRecording(), shown.getDuration(), shown.getAmplitude(), shown.getMessage(), null, shown.getJobId(), shown.getPermissionType(), shown.getNotificationSettingsRequired(), shown.getStartedAt()));
                return Unit.INSTANCE;
            }
            case 11: {
                Uri uri = (Uri)value;
                ((AudioRecordingViewModel)Y).importUri(uri);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String)value;
                text.getClass();
                AuthSessionManager authSessionManager = (AuthSessionManager)Y;
                authSessionManager.getClass();
                // Cases 12 and 13 differ only in the last AuthSessionManagerAction argument, 1
                // here and 0 below; both launch on the manager's scope and return without waiting.
                ComposeUtils3.launchAsyncStateWithDefaults(authSessionManager.scope, null, null, new AuthSessionManagerAction(authSessionManager, text, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String)value;
                text.getClass();
                AuthSessionManager authSessionManager = (AuthSessionManager)Y;
                authSessionManager.getClass();
                ComposeUtils3.launchAsyncStateWithDefaults(authSessionManager.scope, null, null, new AuthSessionManagerAction(authSessionManager, text, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                LoginMethod method = (LoginMethod)value;
                method.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                PreferencesStore preferencesStore = authViewModel.preferences;
                preferencesStore.getClass();
                // commit() writes synchronously and returns whether the write succeeded;
                // method.name() is stored under "method", and the UI state takes the new method
                // only on success.
                if(preferencesStore.prefs.edit().putString("method", method.name()).commit()) {
                    MutableState2 uiState = authViewModel._uiState;
                    uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), method, null, null, false, false, null, null, 94));
                    return Unit.INSTANCE;
                }
                // On a failed write the UI state is left as it was and Check.fail is called; null
                // is returned if that call returns.
                Check.fail("Check failed.");
                return null;
            }
            case 15: {
                boolean checked = ((Boolean)value).booleanValue();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                MutableState2 uiState = authViewModel._uiState;
                // The checked flag goes into the fourth copy argument; unlike the method choice
                // above, nothing is written to preferences.
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, null, null, checked, false, null, null, 87));
                return Unit.INSTANCE;
            }
            case 16: {
                PhoneCountry option = (PhoneCountry)value;
                option.getClass();
                ((AuthViewModel)Y).changeCountry(option);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                // The phone field of the nested form is clipped to 24 characters; the outer copy
                // replaces only the phone form.
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, PhoneFormState.copy(((AuthUiState)uiState.getValue()).phoneForm, null, StringsKt.take(text, 24), null, null, null, null, 0, 0x7D), null, false, false, null, null, 93));
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                AuthUiState authUiState = (AuthUiState)uiState.getValue();
                PhoneFormState profileDraft = ((AuthUiState)uiState.getValue()).phoneForm;
                StringBuilder digits = new StringBuilder();
                int index = 0;
                for(int length = text.length(); index < length; ++index) {
                    char c = text.charAt(index);
                    // Character.isDigit accepts any Unicode decimal digit, not only '0' to '9' as
                    // in case 5, so Arabic-Indic digits are kept too; the result is clipped to 6.
                    if(Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                uiState.updateState(null, AuthUiState.copy(authUiState, null, PhoneFormState.copy(profileDraft, null, null, null, StringsKt.take(digits.toString(), 6), null, null, 0, 0x77), null, false, false, null, null, 93));
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                // Cases 19 and 20 each clip a different phone-form field to 128 characters.
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, PhoneFormState.copy(((AuthUiState)uiState.getValue()).phoneForm, null, null, null, null, StringsKt.take(text, 0x80), null, 0, 0x6F), null, false, false, null, null, 93));
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, PhoneFormState.copy(((AuthUiState)uiState.getValue()).phoneForm, null, null, null, null, null, StringsKt.take(text, 0x80), 0, 0x5F), null, false, false, null, null, 93));
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                // The first email-form field is clipped to 320 characters; cases 22 and 23 clip
                // the next two to 128 each.
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, null, EmailRegistrationForm.copy(((AuthUiState)uiState.getValue()).emailForm, StringsKt.take(text, 0x140), null, null, 6), false, false, null, null, 91));
                return Unit.INSTANCE;
            }
            case 22: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, null, EmailRegistrationForm.copy(((AuthUiState)uiState.getValue()).emailForm, null, StringsKt.take(text, 0x80), null, 5), false, false, null, null, 91));
                return Unit.INSTANCE;
            }
            case 23: {
                String text = (String)value;
                text.getClass();
                AuthViewModel authViewModel = (AuthViewModel)Y;
                authViewModel.getClass();
                MutableState2 uiState = authViewModel._uiState;
                uiState.updateState(null, AuthUiState.copy(((AuthUiState)uiState.getValue()), null, null, EmailRegistrationForm.copy(((AuthUiState)uiState.getValue()).emailForm, null, null, StringsKt.take(text, 0x80), 3), false, false, null, null, 91));
                return Unit.INSTANCE;
            }
            case 24: {
                List list = (List)value;
                list.getClass();
                ItemQueue itemQueue = (ItemQueue)Y;
                itemQueue.getClass();
                // Events are handled in list order: Entry1 items are enqueued at once, each Entry2
                // starts its own undispatched coroutine, and any other QueueEvent is ignored. An
                // element that is not a QueueEvent throws a ClassCastException.
                for(Object element: list) {
                    QueueEvent event = (QueueEvent)element;
                    if(event instanceof Entry1) {
                        itemQueue.enqueue(((Entry1)event).item);
                    }
                    else if(event instanceof Entry2) {
                        ComposeUtils3.launchAsyncStateWithDefaults(itemQueue.scope, null, CoroutineStart.UNDISPATCHED, new ItemQueueAction(((Entry2)event), null, 14), 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                String query = (String)value;
                query.getClass();
                HistorySearchViewModel historySearchViewModel = (HistorySearchViewModel)Y;
                MutableStateFlow uiState = historySearchViewModel.getState();
                // The earlier search job is cancelled before anything else, so only the job
                // started below is left uncancelled by this path.
                Job previousJob = historySearchViewModel.getSearchJob();
                if(previousJob != null) {
                    previousJob.cancel(null);
                }
                // The generation rises even when the query is later rejected as too long; for
                // example it goes from 4 to 5, and 5 is what the new search receives.
                long generation = historySearchViewModel.getGeneration() + 1L;
                historySearchViewModel.setGeneration(generation);
                long sessionId = historySearchViewModel.getRequestId();
                // Trimming and then NFC composes the text: '  cafe' followed by a combining acute
                // accent becomes 'café' with a single é, dropping from 5 code points to 4.
                String normalized = Normalizer.normalize(StringsKt.trim((CharSequence) query).toString(), Normalizer.Form.NFC);
                historySearchViewModel.cancelPending();
                HistoryUiState shown = (HistoryUiState)uiState.getValue();
                // The raw query, not the normalized one, is shown; results switch to loading, the
                // message is cleared and refreshing is set to false.
                uiState.setValue(shown.copy(query, shown.category, ResultsLoading.INSTANCE, null, false, shown.selection, shown.detail, shown.pendingDelete, shown.preference));
                normalized.getClass();
                // The limit applies to the normalized text: more than 200 code points ends with a
                // 'query_too_long' error result, and no job is launched.
                if(normalized.codePointCount(0, normalized.length()) > 200) {
                    shown = (HistoryUiState)uiState.getValue();
                    uiState.setValue(shown.copy(shown.query, shown.category, new ResultsError("query_too_long"), shown.message, shown.refreshing, shown.selection, shown.detail, shown.pendingDelete, shown.preference));
                    return Unit.INSTANCE;
                }
                HistoryCategory page = ((HistoryUiState)uiState.getValue()).category;
                // The category is read after the loading state is written, while the session id
                // was read before cancelPending ran.
                historySearchViewModel.setSearchJob(ComposeUtils3.launchAsyncStateWithDefaults(historySearchViewModel.getScope(), null, null, HistorySyncJob.search(normalized, historySearchViewModel, sessionId, generation, page), 3));
                return Unit.INSTANCE;
            }
            case 26: {
                HistoryCategory page = (HistoryCategory)value;
                page.getClass();
                HistorySearchViewModel historySearchViewModel = (HistorySearchViewModel)Y;
                historySearchViewModel.getClass();
                MutableStateFlow uiState = historySearchViewModel.getState();
                // Re-selecting the current category does nothing, so no search restarts.
                if(((HistoryUiState)uiState.getValue()).category == page) {
                    return Unit.INSTANCE;
                }
                historySearchViewModel.cancelPending();
                HistoryUiState shown = (HistoryUiState)uiState.getValue();
                uiState.setValue(shown.copy(shown.query, page, ResultsLoading.INSTANCE, null, shown.refreshing, shown.selection, shown.detail, shown.pendingDelete, shown.preference));
                // runSearch(false) runs once the state already holds the new category, loading
                // results and no message.
                historySearchViewModel.runSearch(false);
                return Unit.INSTANCE;
            }
            case 27: {
                String text = (String)value;
                text.getClass();
                HistorySearchViewModel historySearchViewModel = (HistorySearchViewModel)Y;
                historySearchViewModel.getClass();
                MutableStateFlow uiState = historySearchViewModel.getState();
                // Ignored while a deletion already awaits its confirmation.
                if(((HistoryUiState)uiState.getValue()).pendingDelete != null) {
                    return Unit.INSTANCE;
                }
                HistoryUiState shown = (HistoryUiState)uiState.getValue();
                // The text becomes pendingDelete; every other field is copied unchanged.
                uiState.setValue(shown.copy(shown.query, shown.category, shown.results, shown.message, shown.refreshing, shown.selection, shown.detail, text, shown.preference));
                return Unit.INSTANCE;
            }
            case 28: {
                ImageTranslationConsent request = (ImageTranslationConsent)value;
                request.getClass();
                FeatureSession featureSession = (FeatureSession)Y;
                featureSession.getClass();
                // Nothing happens unless the session is both active and current.
                if(!featureSession.isActive() || !featureSession.isCurrent()) {
                    return Unit.INSTANCE;
                }
                // Intrinsics.areEqual compares with equals and treats two nulls as equal, so the
                // notice must match the request by value. Acceptance also needs busy to be false
                // and the phase to be NeedsConsent; any other state is ignored.
                if(!featureSession.busy && ((ConsentState)featureSession.getState().getValue()).phase == ConsentStatus.NeedsConsent && Intrinsics.areEqual(((ConsentState)featureSession.getState().getValue()).notice, request)) {
                    featureSession.accept(request);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        // Fallback for every switchId outside 0 to 28: unlike the cases above it returns a
        // Boolean, true only when a save job was started.
        ResultData resultData = (ResultData)value;
        resultData.getClass();
        FeatureSession featureSession = (FeatureSession)Y;
        featureSession.getClass();
        if(featureSession.isReady()) {
            TranslationTaskManager translationTaskManager = (TranslationTaskManager)featureSession.getSession().getValue();
            if(translationTaskManager == null) {
                return false;
            }
            Function0 idFactory = translationTaskManager.idFactory;
            StateFlow uiState = translationTaskManager.getState();
            // A start needs a manager that is enabled, loaded, not translating and without an
            // error; failing any of these returns false.
            if(!translationTaskManager.isEnabled() || !((UiState2)uiState.getValue()).getLoaded() || ((UiState2)uiState.getValue()).getTranslating() || ((UiState2)uiState.getValue()).getError() != null) {
                return false;
            }
            // idFactory is called twice, giving the task two separate ids; the size is the length
            // of resultData's byte array, and the time comes from the manager's clock.
            ImageTranslationTask imageTranslationTask = new ImageTranslationTask(((UUID)idFactory.invoke()), resultData.getRequestId(), ((UUID)idFactory.invoke()), resultData.getFrameSequence(), resultData.getContentSha256(), resultData.getBytes().length, ((Instant)translationTaskManager.clock.invoke()), resultData.getFocusRect(), false, false, false, null, null);
            Job job = translationTaskManager.start(ImageTaskStatus.Saving, new SaveStateLambda(translationTaskManager, imageTranslationTask, resultData));
            if(job == null) {
                return false;
            }
            // invokeOnCompletion fires on normal completion, failure and cancellation alike, so
            // resultData is closed once the job finishes in any way.
            job.invokeOnCompletion(cause -> { resultData.close(); return Unit.INSTANCE; });
            return true;
        }
        return false;
    }
}
