/*
 * Bundles up to six captured values with a kind code, and k emits the UI for one of seven cases
 * picked by kind. Each call gets a receiver, a composer and a changed bit set. Every branch passes
 * changed & 1 and a flag to composer.O and calls composer.R instead when that returns false.
 * Callbacks are reused from composer.L() and are rebuilt and stored with composer.g0 only when an
 * input tracked through f, e or h reports a change, or when the slot holds k21.a. Which field a
 * value lands in depends on the constructor, so each branch casts the fields to its own types.
 */
package unnamed;

import android.os.BaseBundle;
import cn.brisarel.mobile.R;

import java.time.Instant;
import java.util.Set;

public final class ComposeContentLambda2 implements bi2 {

    /**
     * Selects the branch in k. The typed constructors fix it to 3, 4, 5 or 6, and the two generic
     * ones take it as an argument; any value outside 0 to 6 reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Despite its name, this holds a String label for kind 3; every other branch casts it to jh2.
     */
    public final Object lambda;
    public final Object fifth;

    /**
     * Kind 3 constructor: branch 3 reads first as the query holder, second as the state, fifth as
     * the bi2 content and lambda as the label.
     */
    public ComposeContentLambda2(ClickHandler third, bi2 fifth, LegalWorkbenchUiState second, cx4 first, at6 fourth, String lambda) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.lambda = lambda;
        this.fifth = fifth;
    }

    /**
     * Kind 6 constructor; branch 6 passes these values unchanged to LexicalRetryScreens.retryCard.
     */
    public ComposeContentLambda2(jh2 lambda, jh2 third, jh2 fifth, lh2 second, LexicalRetryUiState fourth, LexicalItem first) {
        this.kind = 6;
        this.first = first;
        this.lambda = lambda;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Kind 4 constructor; second carries the lh2 that branch 4 hands to TaskDispatcher2 together
     * with the reference.
     */
    public ComposeContentLambda2(LegalLocalReference first, LegalWorkbenchUiState third, ClickHandler fourth, at6 fifth, jh2 lambda, lh2 second) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.lambda = lambda;
        this.second = second;
    }

    /**
     * Differs from the next generic constructor only in where the jh2 argument sits: here it comes
     * before fourth, there after it.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, jh2 lambda, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.lambda = lambda;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, jh2 lambda, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.lambda = lambda;
        this.fifth = fifth;
    }

    /**
     * Kind 5 constructor, used by the branch that shows the account deletion page.
     */
    public ComposeContentLambda2(String first, AccountDeletionViewModel second, jh2 lambda, gz4 third, Instant fourth, jh2 fifth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.lambda = lambda;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object k(Object receiver, Object composerArg, Object changedArg) {
        // Fields and shared constants are read once into locals. result starts as am7.a, and each
        // branch returns it unless branch 1 finds no bundle.
        int caseIndex = this.kind;
        int altFlags = 2;
        gb emptyToken = k21.a;
        am7 result = am7.a;
        Object fifthVal = this.fifth;
        Object lambdaVal = this.lambda;
        Object fourthVal = this.fourth;
        Object thirdVal = this.third;
        Object secondVal = this.second;
        Object firstVal = this.first;
        // flag stays false, so every expression ending in "? true : flag" reduces to the plain
        // comparison.
        boolean flag = false;
        switch (caseIndex) {
            case 0: {
                IdentityManagementState identity = (IdentityManagementState) firstVal;
                lh2 onCountry = (lh2) secondVal;
                lh2 onPhone = (lh2) thirdVal;
                jh2 onSendCode = (jh2) lambdaVal;
                lh2 onCode = (lh2) fourthVal;
                lh2 onPassword = (lh2) fifthVal;
                fy0 factory = (fy0) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                factory.getClass();
                // The second argument is false only when changed & 17 equals 16. For example,
                // changed = 16 gives false, while changed = 0 or 17 gives true.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The calls run in display order: country picker, phone field, send-code
                    // button, code field, then password field, with a verticalGap between each.
                    AccountSecurityScreens.countryPicker(identity, onCountry, composer, 8);
                    AccountSecurityScreens.verticalGap(0, composer);
                    String s = sq5.i(R.string.google_phone_number_label, composer);
                    String phone = identity.phone;
                    int resendSeconds = identity.resendSeconds;
                    // The three text fields are editable only while identity.submitting is false.
                    boolean enabled = !identity.submitting;
                    // Tagged identity_phone. The code and password fields repeat this call with
                    // their own tags, and only the password call passes true in the sixth
                    // argument.
                    AccountSecurityScreens.textField(s, phone, onPhone, "identity_phone", 4, false, enabled, composer, 27648, 32);
                    AccountSecurityScreens.verticalGap(0, composer);
                    String label;
                    // Label precedence: a pending code request comes first, then a running resend
                    // countdown, then whether the challenge is valid. For example, requestingCode
                    // false and resendSeconds 30 shows the countdown string formatted with 30.
                    if (identity.requestingCode) {
                        int key = 1742556506;
                        int resId = R.string.app_open_offline;
                        label = StringBuilders.groupedString(composer, key, resId, composer, false);
                    } else if (resendSeconds > 0) {
                        // This branch wraps the formatted string in composer.X with its own key
                        // and closes it with composer.p(false); the other branches pass their key
                        // to StringBuilders.groupedString.
                        composer.X(1742558646);
                        label = sq5.j(R.string.authentication_resend_cloud_code_countdown, new Object[]{resendSeconds}, composer);
                        composer.p(false);
                    } else {
                        int key;
                        int resId;
                        if (identity.challengeValid) {
                            key = 1742561534;
                            resId = R.string.notepad_credit_use_credit;
                        } else {
                            key = 1742563163;
                            resId = R.string.auth_continue;
                        }
                        label = StringBuilders.groupedString(composer, key, resId, composer, false);
                    }
                    // The button's enabled state comes from identity.isPhoneSubmittable(), not
                    // from the submitting flag used by the fields.
                    AccountSecurityScreens.primaryButton(label, "identity_send_code", onSendCode, identity.isPhoneSubmittable(), false, composer, 48, 16);
                    AccountSecurityScreens.verticalGap(0, composer);
                    AccountSecurityScreens.textField(sq5.i(R.string.google_phone_code_label, composer), identity.code, onCode, "identity_code", 8, false, enabled, composer, 27648, 32);
                    AccountSecurityScreens.verticalGap(0, composer);
                    AccountSecurityScreens.textField(sq5.i(R.string.auth_password_label, composer), identity.password, onPassword, "identity_password", 7, true, enabled, composer, 224256, 0);
                } else {
                    composer.R();
                }
                return result;
            }
            case 1: {
                my4 wrapper = (my4) firstVal;
                aw6 state = (aw6) secondVal;
                DictionaryViewModel remote = (DictionaryViewModel) thirdVal;
                gz4 router = (gz4) fourthVal;
                jh2 action = (jh2) lambdaVal;
                ResultStore resultStore = (ResultStore) fifthVal;
                sb0 transformer = (sb0) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                transformer.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : flag)) {
                    // The entry id comes from the wrapper's bundle. BaseBundle.getLong returns 0
                    // for a missing key, so only a null bundle leads to the failure branch.
                    BaseBundle bundle = wrapper.k0.f();
                    Number number = bundle != null ? bundle.getLong("entryId") : null;
                    if (number != null) {
                        long longValue = number.longValue();
                        Long boxedId = longValue;
                        // The single | evaluates all three checks even after one reports a change.
                        // The loader is rebuilt when the state, the id or the view model changes.
                        boolean stateChanged = composer.f(state) | composer.e(longValue) | composer.h(remote);
                        Object cached = composer.L();
                        aw6 stateRef;
                        // stateRef is state in both paths; only the loader differs, being either
                        // the cached object or a new EntryDetailLoader for the id.
                        if (!stateChanged && cached != emptyToken) {
                            stateRef = state;
                        } else {
                            stateRef = state;
                            cached = new EntryDetailLoader(remote, longValue, stateRef, null, 1);
                            composer.g0(cached);
                        }
                        vx4.h((zh2) cached, composer, boxedId);
                        DictionaryDetail content = ((DictionaryDetailState) stateRef.getValue()).detail;
                        // When the state has no detail, EmptyEntryDetail.INSTANCE is passed
                        // instead, so detailScreen never receives null.
                        if (content == null) {
                            content = EmptyEntryDetail.INSTANCE;
                        }
                        boolean changedRouter = composer.h(remote) | composer.h(router);
                        Object cachedAction = composer.L();
                        if (changedRouter || cachedAction == emptyToken) {
                            cachedAction = new TaskDispatcher2(15, remote, router);
                            composer.g0(cachedAction);
                        }
                        jh2 onRetry = (jh2) cachedAction;
                        boolean remoteChanged = composer.h(remote);
                        Object cachedDetail = composer.L();
                        if (remoteChanged || cachedDetail == emptyToken) {
                            // The view model's retryDetail is wrapped in a TaskDispatcher, which
                            // is kept until the view model instance changes.
                            cachedDetail = new TaskDispatcher(0, remote, DictionaryViewModel.class, "retryDetail", "retryDetail()V", 0, 8);
                            composer.g0(cachedDetail);
                        }
                        jh2 onDetail = (jh2) (qf3) cachedDetail;
                        boolean resultChanged = composer.h(resultStore);
                        Object cachedResult = composer.L();
                        if (resultChanged || cachedResult == emptyToken) {
                            cachedResult = new ResultStoreCallbacks(resultStore, 1);
                            composer.g0(cachedResult);
                        }
                        // detailScreen gets the content, both retry callbacks, the action, and
                        // ResultStoreCallbacks mode 1, which is cached until resultStore changes.
                        EntryDetailScreens.detailScreen(content, onRetry, onDetail, action, (lh2) cachedResult, composer, 0);
                    } else {
                        // If Check.fail returns, result is set to null, so this branch returns
                        // null instead of am7.a.
                        Check.fail("Required value was null.");
                        result = null;
                    }
                } else {
                    composer.R();
                }
                return result;
            }
            case 2: {
                EventHolder event = (EventHolder) firstVal;
                d91 scope = (d91) secondVal;
                gz4 router = (gz4) thirdVal;
                jh2 action = (jh2) lambdaVal;
                cx4 modifier = (cx4) fourthVal;
                cx4 modifier2 = (cx4) fifthVal;
                String text = (String) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                text.getClass();
                // When bits 2 and 4 are both clear, the text's change state is computed here:
                // composer.f(text) true sets 4, false sets 2. From changed = 0 with a changed
                // text, changed becomes 4, and 4 & 19 = 0 differs from 18, so content is emitted.
                if ((changed & 6) == 0) {
                    changed |= composer.f(text) ? 4 : altFlags;
                }
                if (composer.O(changed & 1, (changed & 19) != 18 ? true : flag)) {
                    // The same holder is read twice, once for enabled and once for its negation.
                    boolean enabled = (Boolean) modifier.getValue();
                    boolean disabled = !(Boolean) modifier.getValue();
                    boolean changedAll = composer.h(event) | composer.h(scope) | composer.h(router);
                    Object cached = composer.L();
                    EventHolder eventRef;
                    Object cachedAction;
                    if (!changedAll && cached != emptyToken) {
                        eventRef = event;
                        cachedAction = cached;
                    } else {
                        eventRef = event;
                        // Built with mode 3, while the third callback uses mode 1 with the same
                        // inputs. Both are cached on event, scope and router, but not on modifier
                        // or modifier2.
                        cachedAction = new EventRouteCallbacks(eventRef, scope, modifier, modifier2, router, 3);
                        composer.g0(cachedAction);
                    }
                    jh2 onAction = (jh2) cachedAction;
                    boolean routerChanged = composer.h(router);
                    Object cachedRouter = composer.L();
                    if (routerChanged || cachedRouter == emptyToken) {
                        cachedRouter = new EventRouteActions(router, 3);
                        composer.g0(cachedRouter);
                    }
                    jh2 onRouter = (jh2) (qf3) cachedRouter;
                    boolean changedEvent = composer.h(eventRef) | composer.h(scope) | composer.h(router);
                    Object cachedWrapped = composer.L();
                    if (changedEvent || cachedWrapped == emptyToken) {
                        EventRouteCallbacks wrapped = new EventRouteCallbacks(eventRef, scope, modifier, modifier2, router, 1);
                        composer.g0(wrapped);
                        cachedWrapped = wrapped;
                    }
                    // The text's change bits are shifted left by three and masked with 112, so 4
                    // becomes 32 and 2 becomes 16.
                    Interpolators.eventRow(eventRef, text, enabled, disabled, onAction, onRouter, (lh2) (qf3) cachedWrapped, action, composer, (changed << 3) & 112, 0);
                } else {
                    composer.R();
                }
                return result;
            }
            case 3: {
                cx4 modifier = (cx4) firstVal;
                LegalWorkbenchUiState state = (LegalWorkbenchUiState) secondVal;
                ClickHandler clickHandler = (ClickHandler) thirdVal;
                at6 scrollState = (at6) fourthVal;
                bi2 content = (bi2) fifthVal;
                String label = (String) lambdaVal;
                mq3 store = (mq3) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                store.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // The query text comes from modifier, and QueryTextCallbacks mode 22 is cached
                    // until modifier changes.
                    String value = (String) modifier.getValue();
                    boolean modifierChanged = composer.f(modifier);
                    Object cached = composer.L();
                    if (modifierChanged || cached == emptyToken) {
                        cached = new QueryTextCallbacks(modifier, 22);
                        composer.g0(cached);
                    }
                    lh2 onChange = (lh2) cached;
                    String title = sq5.i(R.string.detail_legal_workbench_subtitle, composer);
                    qs4 query = yp0.z0(ns4.a, "legal_reference_query");
                    ei3 config = new ei3(0, 3, 119);
                    // ActionTask captures the state, label, click handler, scroll state and
                    // content, and is rebuilt when any of them changes. It reaches vx4.g wrapped
                    // in a di3.
                    boolean changedAll = composer.h(state) | composer.h(clickHandler) | composer.f(scrollState) | composer.f(content) | composer.f(label);
                    Object cachedAction = composer.L();
                    if (changedAll || cachedAction == emptyToken) {
                        cachedAction = new ActionTask(state, label, clickHandler, scrollState, content);
                        composer.g0(cachedAction);
                    }
                    lh2 onLegal = (lh2) cachedAction;
                    // vx4.g receives the query text, the change callback, the subtitle string and
                    // a qs4 built from ns4.a with the legal_reference_query tag.
                    vx4.g(value, onChange, title, query, false, true, 0, false, null, null, null, config, new di3(null, null, onLegal, 47), null, composer, 199680, 48, 10192);
                } else {
                    composer.R();
                }
                return result;
            }
            case 4: {
                LegalLocalReference holder = (LegalLocalReference) firstVal;
                LegalWorkbenchUiState state = (LegalWorkbenchUiState) thirdVal;
                ClickHandler clickHandler = (ClickHandler) fourthVal;
                at6 scrollState = (at6) fifthVal;
                jh2 action = (jh2) lambdaVal;
                lh2 onDismiss = (lh2) secondVal;
                fy0 factory = (fy0) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                factory.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // k87.b draws the reference title; its remaining arguments are null, zero or
                    // false.
                    k87.b(holder.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The meta line formats into one string the reference's tags, joined with a
                    // fixed separator by gx0.W0, and na0.r of its detail.
                    RecordMapper.metaText(sq5.j(R.string.legal_workbench_reference_meta, new Object[]{gx0.W0(holder.tags, "\u3001", null, null, null, 62), na0.r(holder.detail)}, composer), null, false, composer, 0, 6);
                    // A reference listed in invalidLocalReferenceIds gets the unavailable text and
                    // true as the third metaText argument; otherwise it gets the stable-binding
                    // text.
                    boolean contains = state.invalidLocalReferenceIds.contains(holder.id);
                    RecordMapper.metaText(sq5.i(contains ? R.string.legal_workbench_reference_unavailable : R.string.legal_workbench_stable_binding, composer), null, contains, composer, 0, 2);
                    // The first button runs ReferenceActions mode 5 built from the action, click
                    // handler and scroll state. The second runs TaskDispatcher2 mode 23 with
                    // onDismiss and the reference. Each button shows ReferenceButtonContent with
                    // index 0 or 1.
                    boolean changedAll = composer.h(clickHandler) | composer.f(scrollState) | composer.f(action);
                    Object cached = composer.L();
                    if (changedAll || cached == emptyToken) {
                        cached = new ReferenceActions(action, clickHandler, scrollState, 5);
                        composer.g0(cached);
                    }
                    si5.s((jh2) cached, null, false, null, null, null, na0.W(-1344391658, new ReferenceButtonContent(holder, 0), composer), composer, 805306368, 510);
                    boolean changedHolder = composer.f(onDismiss) | composer.h(holder);
                    Object cachedTask = composer.L();
                    if (changedHolder || cachedTask == emptyToken) {
                        cachedTask = new TaskDispatcher2(23, onDismiss, holder);
                        composer.g0(cachedTask);
                    }
                    si5.s((jh2) cachedTask, null, false, null, null, null, na0.W(-1635163059, new ReferenceButtonContent(holder, 1), composer), composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return result;
            }
            case 5: {
                String text = (String) firstVal;
                AccountDeletionViewModel manager = (AccountDeletionViewModel) secondVal;
                jh2 onClick = (jh2) lambdaVal;
                gz4 router = (gz4) thirdVal;
                Instant instant = (Instant) fourthVal;
                jh2 onAction = (jh2) fifthVal;
                sb0 transformer = (sb0) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                transformer.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : flag)) {
                    // Only the router callback is cached here. The other values go straight to
                    // deletionPage, with null in the fifth position.
                    boolean routerChanged = composer.h(router);
                    Object cached = composer.L();
                    if (routerChanged || cached == emptyToken) {
                        cached = new RouterAction(router, 22);
                        composer.g0(cached);
                    }
                    ProfileScreens.deletionPage(text, manager, onClick, (jh2) cached, null, instant, onAction, composer, 64);
                } else {
                    composer.R();
                }
                return result;
            }
            case 6: {
                LexicalRetryUiState retryState = (LexicalRetryUiState) fourthVal;
                LexicalItem item = (LexicalItem) firstVal;
                jh2 onItem = (jh2) lambdaVal;
                jh2 onAction = (jh2) thirdVal;
                lh2 onRetry = (lh2) secondVal;
                jh2 onExtra = (jh2) fifthVal;
                mq3 store = (mq3) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                store.getClass();
                // No callbacks are cached in this branch; it only casts the fields and delegates.
                if (composer.O(changed & 1, (changed & 17) != 16 ? true : flag)) {
                    LexicalRetryScreens.retryCard(item, onItem, onAction, retryState, onRetry, onExtra, composer, 0);
                } else {
                    composer.R();
                }
                return result;
            }
            default: {
                // The default branch, reached by any kind outside 0 to 6, shows the recording
                // screen.
                AudioRecordingViewModel viewModel = (AudioRecordingViewModel) firstVal;
                TranslationController translation = (TranslationController) secondVal;
                gz4 router = (gz4) thirdVal;
                RecordingPanelOptions panelOptions = (RecordingPanelOptions) fourthVal;
                jh2 onAction = (jh2) lambdaVal;
                cx4 stateHolder = (cx4) fifthVal;
                sb0 transformer = (sb0) receiver;
                sj2 composer = (sj2) composerArg;
                int changed = (Integer) changedArg;
                transformer.getClass();
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    AuthState value = (AuthState) stateHolder.getValue();
                    // The label is empty once the translation's state flow holds a TaskEndedState;
                    // otherwise it is the current translation content.
                    String label = translation.getStateFlow().getValue() instanceof TaskEndedState ? "" : translation.getTranslationState().getContent();
                    Object cached = composer.L();
                    jh2 onClick;
                    // Created only when the slot holds k21.a. No input is checked, so a later
                    // stateHolder argument does not replace it.
                    if (cached == emptyToken) {
                        cached = new RecordingStateActions(stateHolder, 2);
                        composer.g0(cached);
                    }
                    onClick = (jh2) cached;
                    boolean changedAny = composer.h(translation) | composer.h(viewModel) | composer.h(router);
                    Object cachedSubmit = composer.L();
                    // TranslationSubmitTask is rebuilt when the translation controller, the view
                    // model or the router changes.
                    if (changedAny || cachedSubmit == emptyToken) {
                        cachedSubmit = new TranslationSubmitTask(translation, viewModel, router, 0);
                        composer.g0(cachedSubmit);
                    }
                    zh2 onSubmit = (zh2) cachedSubmit;
                    boolean routerChanged = composer.h(router);
                    Object cachedRouter = composer.L();
                    if (routerChanged || cachedRouter == emptyToken) {
                        cachedRouter = new RouteActions(router, 27);
                        composer.g0(cachedRouter);
                    }
                    jh2 onRouterDone = (jh2) cachedRouter;
                    Set terminalErrorCodes = AudioRecordingViewModel.TERMINAL_ERROR_CODES;
                    RecordingScreens.recordingScreen(viewModel, value, label, onClick, onSubmit, onRouterDone, panelOptions, onAction, composer, 2100232);
                } else {
                    composer.R();
                }
                return result;
            }
        }
    }
}
