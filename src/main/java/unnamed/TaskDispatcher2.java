/*
 * Runs one of many small deferred actions, chosen by an integer kind. Each action casts the two
 * untyped operands, first and second, to the types it expects. Kinds 0 through 28 each have a
 * case. These open content streams, forward values to Function1 callbacks, update view-model or UI
 * state, walk a node chain or resolve an icon value. Any other kind tries to launch an external
 * app. The operands must match the kind or a cast throws ClassCastException. Every throwable from
 * a case leaves run() unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.core.model.TierOption;
import cn.brisarel.mobile.core.network.ApiClient;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskDispatcher2 implements Action {
    /**
     * Selects the branch of run(). Values 0 through 28 have their own cases, and every other value
     * takes the external-app launch.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on kind, for example a ContentResolver for kind 0 or a
     * Function1 for the callback kinds.
     */
    public final Object first;
    /**
     * Second operand, also cast per kind. For the callback kinds it is the value passed on, or the
     * object whose field is passed on.
     */
    public final Object second;

    public TaskDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        try {
            switch (this.kind) {
                case 0: {
                    ContentResolver resolver = (ContentResolver) this.first;
                    Uri uri = (Uri) this.second;
                    // The stream is returned open, so closing it is up to the caller. A null from
                    // the resolver becomes an ImageLoadException of kind Unavailable instead of a
                    // null return.
                    InputStream stream = resolver.openInputStream(uri);
                    if (stream == null) {
                        throw new ImageLoadException(ImageErrorKind.Unavailable);
                    }
                    return stream;
                }
                case 1: {
                    PhotoSelectionController controller = (PhotoSelectionController) this.first;
                    FeatureSession session = (FeatureSession) this.second;
                    // Built from session and a reference to FeatureSession's start method. Its
                    // invoke result is read as a Boolean below.
                    ActionDispatcher4 dispatcher = new ActionDispatcher4(
                            1,
                            session,
                            FeatureSession.class,
                            "start",
                            "start(Lcn/brisarel/mobile/feature/imagetranslation/PreparedTranslationImage;)Z",
                            0,
                            29);
                    StateView stateFlow = controller.state;
                    ResultData photo = controller.session;
                    // Submission goes ahead only with a pending photo, a true result from
                    // preferences, and a current state that is not busy and allows submit.
                    // Otherwise nothing changes.
                    if (photo != null && ((Boolean) controller.preferences.run()).booleanValue()) {
                        MutableState2 state = (MutableState2) stateFlow.flow;
                        if (!((ImageTranslationPhotoState) state.getValue()).busy
                                && ((ImageTranslationPhotoState) state.getValue()).canSubmit) {
                            // Only a true start result clears the pending photo and writes a
                            // copied state. A false result leaves both the photo and the state as
                            // they were.
                            if (((Boolean) dispatcher.invoke(photo)).booleanValue()) {
                                controller.session = null;
                                MutableState2 mutable = controller.stateFlow;
                                ImageTranslationPhotoState nextState = ImageTranslationPhotoState.copy(
                                        (ImageTranslationPhotoState) state.getValue(), false, null, 11);
                                mutable.updateState(null, nextState);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    FeatureSession binding = (FeatureSession) this.first;
                    ModifierHolder host = (ModifierHolder) this.second;
                    // In the CleanupRequired phase the binding is reset only if it is busy. Any
                    // other phase resumes it.
                    if (((ConsentState) host.getValue()).phase == ConsentStatus.CleanupRequired) {
                        if (binding.busy) {
                            binding.reset();
                        }
                    } else {
                        binding.resume();
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    Function1 callback = (Function1) this.first;
                    ImageTranslationConsent consent = (ImageTranslationConsent) this.second;
                    callback.invoke(consent);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    Function1 handler = (Function1) this.first;
                    ShapeItem builder = (ShapeItem) this.second;
                    // Passes the builder's id, not the builder itself.
                    handler.invoke(builder.id);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ApiClient client = (ApiClient) this.first;
                    CookieSnapshot snapshot = (CookieSnapshot) this.second;
                    // Returns the cookie store's matchesVersion result for the snapshot directly.
                    return client.cookieStore.matchesVersion(snapshot);
                }
                case 6: {
                    Router router = (Router) this.first;
                    Tab tab = (Tab) this.second;
                    // The tab opens as its tab bar item opens it (on top of home, single top).
                    new ContentBlock(11, null, router, tab, null).invoke();
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ProfileRepository repo = (ProfileRepository) this.first;
                    Router nav = (Router) this.second;
                    // A null repository counts like a ready one, so navigation happens. Only a
                    // repository that is not ready blocks it.
                    if (repo == null || repo.isReady()) {
                        nav.navigate("offline_phrases", new PhraseSet(16));
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    BrisarelApplication app = (BrisarelApplication) this.first;
                    LocaleConfig locale = (LocaleConfig) this.second;
                    int initialState = BrisarelApplication.INITIAL_STATE;
                    return LocalizedResources.createLocalizedResources(app, locale);
                }
                case 9: {
                    BrisarelApplication app = (BrisarelApplication) this.first;
                    Uri uri = (Uri) this.second;
                    // Works like kind 0, but signals a null stream with FileNotFoundException.
                    // That checked exception leaves run() unchanged through sneakyThrow.
                    InputStream fileStream = app.getContentResolver().openInputStream(uri);
                    if (fileStream == null) {
                        throw new FileNotFoundException("Selected audio is unavailable");
                    }
                    return fileStream;
                }
                case 10: {
                    ProfileRepository provider = (ProfileRepository) this.first;
                    JobHolder holder = (JobHolder) this.second;
                    boolean eligible = true;
                    // Eligible only when the repository is ready and the catalog exists with
                    // purchasing open; every other path yields false.
                    if (provider.isReady()) {
                        Object obj = holder.value;
                        // A missing catalog store throws instead of counting as ineligible. The
                        // throw null after throwUninitialized ends this path for the compiler, and
                        // it throws NullPointerException if that call ever returns.
                        if (obj == null) {
                            ObjectChecks.throwUninitialized("membershipCatalogStore");
                            throw null;
                        }
                        MembershipCatalog catalog = ((MembershipState) ((SessionRefresher) obj).state.getValue()).catalog;
                        // Example: a ready repository whose catalog has
                        // purchaseAvailability.enabled false gives false. With enabled true, the
                        // initial true stands.
                        if (catalog == null || !catalog.purchaseAvailability.enabled) {
                            eligible = false;
                        }
                    } else {
                        eligible = false;
                    }
                    return Boolean.valueOf(eligible);
                }
                case 11:
                    ((Function1) this.first).invoke(this.second);
                    return UnitValue.INSTANCE;
                case 12:
                    // Builds a new UrlOpener from the context on each call and opens the string
                    // with it.
                    new UrlOpener((Context) this.first).openUrl((String) this.second);
                    return UnitValue.INSTANCE;
                case 13: {
                    UiNode node = (UiNode) this.first;
                    JobHolder holder = (JobHolder) this.second;
                    NodeSequence chain = node.chain;
                    // Visit every element carrying kind bit 8, descending into containers.
                    if ((((Element) chain.tail).aggregateChildMask & 8) != 0) {
                        // Walks the chain from its head through child links. When the tail's
                        // aggregate mask lacks bit 8, the whole walk is skipped.
                        for (Element e = (HeadMarker) chain.head; e != null; e = e.child) {
                            if ((e.kindSet & 8) != 0) {
                                Element current = e;
                                // Holds sibling elements still to visit. It is created lazily,
                                // only when a container has two or more matching children, and is
                                // backed by a 16-slot array.
                                NodeStack pending = null;
                                while (current != null) {
                                    // Elements of type ol6 are handled directly and not descended
                                    // into. After one is handled, the walk moves on to the next
                                    // popped element.
                                    if (current instanceof ol6) {
                                        ol6 aware = (ol6) current;
                                        // needsInit puts a new active SchemaBuilder into
                                        // holder.value. Later elements in this call share that
                                        // builder until another needsInit replaces it.
                                        if (aware.needsInit()) {
                                            SchemaBuilder config = new SchemaBuilder();
                                            holder.value = config;
                                            config.active = true;
                                        }
                                        // Marks whatever builder holder.value holds as changed, so
                                        // an earlier element must already have stored a
                                        // SchemaBuilder there.
                                        if (aware.shouldReset()) {
                                            ((SchemaBuilder) holder.value).changed = true;
                                        }
                                        aware.dispatchEvent((SchemaBuilder) holder.value);
                                    } else {
                                        // A non-container, or a container lacking bit 8, ends this
                                        // branch, and the walk goes on with the next pending
                                        // element.
                                        if ((current.kindSet & 8) == 0 || !(current instanceof NodeContainer)) {
                                            current = NodeUtils.pop(pending);
                                            continue;
                                        }
                                        // Scans the container's direct children through next links
                                        // and counts those carrying bit 8.
                                        int matches = 0;
                                        Element child = ((NodeContainer) current).inner;
                                        while (child != null) {
                                            if ((child.kindSet & 8) != 0) {
                                                matches++;
                                                // The first match becomes current, so a single match
                                                // can be followed without using the stack.
                                                if (matches == 1) {
                                                    current = child;
                                                } else {
                                                    // From the second match on, the first match (still
                                                    // in current) is pushed once and current is cleared,
                                                    // then each further match is pushed. Example:
                                                    // children A, B and C, where only A and C carry bit
                                                    // 8, push A then C, and matches ends at 2.
                                                    if (pending == null) {
                                                        pending = new NodeStack(new Element[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(child);
                                                }
                                            }
                                            child = child.next;
                                        }
                                        // With exactly one match the loop descends into it
                                        // directly. With none, the container is dropped; with
                                        // several, current is already null. In both cases the next
                                        // popped element follows.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // The walk from this start element ends when popping yields
                                    // null.
                                    current = NodeUtils.pop(pending);
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    NavigationDelegate delegate = (NavigationDelegate) this.first;
                    BoundsFormatter bounds = (BoundsFormatter) this.second;
                    // Returns a new ComposeBridge built from delegate, the shared
                    // AlignmentDefaults instance and bounds.
                    return new ComposeBridge(delegate, AlignmentDefaults.INSTANCE, bounds);
                }
                case 15: {
                    DictionaryViewModel service = (DictionaryViewModel) this.first;
                    Router nav = (Router) this.second;
                    // The running detail load is cancelled before the job and state are cleared,
                    // and the screen closes last.
                    service.closeEntry();
                    nav.popBackStack();
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    AuthSessionManager manager = (AuthSessionManager) this.first;
                    Action sync = (Action) this.second;
                    // A null manager is skipped, but sync runs in both cases.
                    if (manager != null) {
                        manager.reset();
                    }
                    sync.run();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ModifierHolder cache = (ModifierHolder) this.first;
                    Counter gen = (Counter) this.second;
                    // Clears the cache and bumps the counter in one step. Example: a count of 4
                    // becomes 5 once the cache is set to null.
                    cache.setValue(null);
                    gen.set(gen.get() + 1);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    PageSpec spec = (PageSpec) this.first;
                    ModifierHolder cache = (ModifierHolder) this.second;
                    // Stores the result of adding spec to the current list back into the cache.
                    cache.setValue(CollectionUtils.plus((List) cache.getValue(), spec));
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    Action sync = (Action) this.first;
                    ReferenceViewModel vm = (ReferenceViewModel) this.second;
                    // sync runs first and in every case. The draft launch below depends on the
                    // later checks.
                    sync.run();
                    if (vm.initialized) {
                        MutableStateFlow stateFlow = vm.state;
                        // Any link can be null. A missing state flow, task state, item or status
                        // leaves entry null, which never equals DELIVERED.
                        TaskState taskState = stateFlow != null ? ((LegalWorkbenchUiState) stateFlow.getValue()).taskState : null;
                        CatalogEntry entry = (taskState != null && taskState.item != null) ? taskState.item.status : null;
                        if (entry == CatalogEntry.DELIVERED) {
                            LegalDraft snapshot = vm.getSnapshot();
                            // Only a delivered task with an available snapshot starts a
                            // LaunchedBlock for that snapshot in the view model's scope.
                            if (snapshot != null) {
                                ComposeUtils3.launch(
                                        vm.scope,
                                        null,
                                        null,
                                        new LaunchedBlock(vm, snapshot, null, 21),
                                        3);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    IconSpec spec = (IconSpec) this.first;
                    List<Candidate> candidateList = (List<Candidate>) this.second;
                    // A spec that is primary and not single uses the first candidate. Any other
                    // spec uses the candidate that getOrNull picks with spec.getItems().
                    if (!spec.isSingle() && spec.isPrimary()) {
                        Candidate primary = (Candidate) CollectionUtils.firstOrNull(candidateList);
                        if (primary != null) {
                            Resolved resolved = primary.value;
                            // A candidate whose value is null falls back to the first entry of
                            // Resolved.DEFAULTS.
                            return resolved != null ? resolved : (Resolved) CollectionUtils.first(Resolved.DEFAULTS);
                        }
                    } else {
                        Candidate best = (Candidate) CollectionUtils.getOrNull(spec.getItems(), candidateList);
                        if (best != null) {
                            Resolved resolved = best.value;
                            return resolved != null ? resolved : (Resolved) CollectionUtils.first(Resolved.DEFAULTS);
                        }
                    }
                    // Reached when no candidate is found, as with an empty list, and returns the
                    // same first default.
                    return (Resolved) CollectionUtils.first(Resolved.DEFAULTS);
                }
                case 21:
                    ((Function1) this.first).invoke(((EventPayload) this.second).value);
                    return UnitValue.INSTANCE;
                case 22: {
                    Function1 acceptFactory = (Function1) this.first;
                    Callback acceptCallback = (Callback) this.second;
                    // The factory receives a new MultiFunction that wraps acceptCallback, not the
                    // callback itself.
                    acceptFactory.invoke(new MultiFunction(15, acceptCallback));
                    return UnitValue.INSTANCE;
                }
                case 23:
                    ((Function1) this.first).invoke(((LegalLocalReference) this.second).id);
                    return UnitValue.INSTANCE;
                case 24: {
                    Function1 onReferenceOpen = (Function1) this.first;
                    LegalOfficialReference reference = (LegalOfficialReference) this.second;
                    // Wraps the raw referenceId in a LegalReferenceId before passing it on.
                    onReferenceOpen.invoke(new LegalReferenceId(reference.referenceId));
                    return UnitValue.INSTANCE;
                }
                case 25:
                    ((Function1) this.first).invoke(((TierOption) this.second).getTier());
                    return UnitValue.INSTANCE;
                case 26: {
                    String maybeId = (String) this.first;
                    ReferenceViewModel vm = (ReferenceViewModel) this.second;
                    // A non-null id is returned as it is. Only a null id runs outputChannel to
                    // produce one.
                    return maybeId == null ? (String) vm.outputChannel.run() : maybeId;
                }
                case 27:
                    ((Function1) this.first).invoke(((SelectionItem) this.second).value);
                    return UnitValue.INSTANCE;
                case 28:
                    ((Function1) this.first).invoke((PurchaseChannel) this.second);
                    return UnitValue.INSTANCE;
                default: {
                    // Every kind without its own case lands here, including negative values and
                    // values above 28.
                    Context context = (Context) this.first;
                    ExternalApp app = (ExternalApp) this.second;
                    Intent launchIntent;
                    // Picks the intent by the target's ordinal. Ordinal 0 opens a fixed package's
                    // launcher entry and ordinal 1 views a fixed app URI. Any other ordinal logs
                    // an unexpected branch and returns null without starting anything.
                    switch (app.target.ordinal()) {
                        case 0:
                            launchIntent = new Intent("android.intent.action.MAIN")
                                    .addCategory("android.intent.category.LAUNCHER")
                                    .setPackage("com.tencent.mm");
                            break;
                        case 1:
                            launchIntent = new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("alipays://platformapi/startapp?saId=10000007"));
                            break;
                        default:
                            Logger.unexpectedBranch();
                            return null;
                    }
                    // Both intents get the same flag before they are started.
                    launchIntent.addFlags(268435456);
                    try {
                        context.startActivity(launchIntent);
                    } catch (ActivityNotFoundException | SecurityException ignored) {
                        Toast.makeText(context, context.getString(2131690686), 0).show();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown as the same object and not
            // wrapped. The throw in front of the call only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown whatever its
        // type.
        throw (T) thrown;
    }
}
