/*
 * MainActivity is the app's host activity. It forwards each Android lifecycle callback to a
 * fragment manager, reached through fragmentController's FragmentHost, and to lifecycleRegistry,
 * and it sets a Compose tree as the window content. It also turns incoming intents into calls on
 * services held by the AppGraph in container: shared audio or MP4 content URIs and three custom
 * OPEN actions. onResume and onStop use the same graph to refresh locales, hold or drop a weak
 * activity reference, manage auth, and resume consent-gated work. container is filled in onCreate
 * after performCreate runs; until then onResume and onStop skip their graph work, and handleIntent
 * reports it through throwUninitialized.
 */
package cn.brisarel.mobile;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityCallback;
import unnamed.AppGraph;
import unnamed.ActivityContextRegistry;
import unnamed.ActivityRefHolder;
import unnamed.ActivityStateSaver;
import unnamed.AudioAssetStore;
import unnamed.AuthSessionManager;
import unnamed.BaseActivity;
import unnamed.Builders2;
import unnamed.Bytes;
import unnamed.Check;
import unnamed.ComposableContent2;
import unnamed.RequestIds;
import unnamed.ComposeUtils3;
import unnamed.ComposeView;
import unnamed.ConsentDecision;
import unnamed.ConstantFlowFactory;
import unnamed.ContentBlock;
import unnamed.ContextListener;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CreationExtras;
import unnamed.DispatcherHolder;
import unnamed.EnumIterator;
import unnamed.ErrorReporter;
import unnamed.ExitHandler;
import unnamed.FailureResult;
import unnamed.FragmentEntry;
import unnamed.FragmentHost;
import unnamed.FragmentManagerImpl;
import unnamed.InflatedView;
import unnamed.IntentCompat;
import unnamed.KClassRef;
import unnamed.KClassType;
import unnamed.LaunchBlock;
import unnamed.LifecycleEvent;
import unnamed.LifecycleState;
import unnamed.LoadPurchaseAction;
import unnamed.LoaderStore;
import unnamed.LocaleConfig;
import unnamed.Equality;
import unnamed.ObjectChecks;
import unnamed.PlatformHolder;
import unnamed.PlaybackQueue;
import unnamed.PlaybackRequest;
import unnamed.PlaybackSource;
import unnamed.PostedAction;
import unnamed.ProfileSettings;
import unnamed.FragmentController;
import unnamed.PurchaseManager;
import unnamed.PurchaseStep;
import unnamed.RequestRouter;
import unnamed.ScopeFactory;
import unnamed.SharedUtils;
import unnamed.SystemLocales;
import unnamed.SourceInfo;
import unnamed.StateScope;
import unnamed.StopAwareTask;
import unnamed.TaskContinuation;
import unnamed.TranslationPlaybackController;
import unnamed.ViewModelHost;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStore;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.WrapContentLayout;

public final class MainActivity extends BaseActivity {

    public static final int UNSET_VALUE = 0;

    /**
     * Set true in performResume and false in onPause; dump reports it as mResumed.
     */
    public boolean resumed;
    /**
     * Stays null until onCreate reads it from BrisarelApplication. onResume and onStop test it and
     * skip their work when it is null; handleIntent and the later reads report a null value
     * through ObjectChecks.throwUninitialized with the field name.
     */
    public AppGraph container;
    /**
     * Set once, in the first onStart, so the fragment manager's extra move to state 4 happens only
     * on the first start.
     */
    public boolean created;
    public final FragmentController fragmentController;
    /**
     * Receives ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY from
     * performCreate, onStart, onPostResume, onPause, performStop and onDestroy.
     */
    public final ProfileSettings lifecycleRegistry;
    /**
     * Begins true because the activity has not started yet; onStart clears it and performStop sets
     * it again.
     */
    public boolean stopped;

    public MainActivity() {
        FragmentHost host = new FragmentHost(this);
        this.fragmentController = new FragmentController(host);
        this.lifecycleRegistry = new ProfileSettings(this, true);
        this.stopped = true;

        // The provider is registered under the key "android:support:lifecycle" in the saved-state
        // registry held by savedStateHolder.
        this.savedStateHolder.registry
                .registerSavedStateProvider("android:support:lifecycle", new ActivityStateSaver(this, 1));

        this.contextListeners.add(new ContextListener(this, 0));
        this.resultListeners.add(new ContextListener(this, 1));

        // Attach immediately if a context is already available, then register for later ones.
        ActivityCallback callback = new ActivityCallback(this, 1);
        ActivityContextRegistry registry = this.contextRegistry;
        // getClass() is called only to throw NullPointerException here if contextRegistry is null,
        // before its fields are read.
        registry.getClass();
        BaseActivity activity = registry.activity;
        if (activity != null) callback.attach(activity);
        registry.listeners.add(callback);
    }

    // Moves every started fragment (recursively through child managers) down to CREATED.
    public static boolean moveFragmentsToCreated(FragmentManagerImpl manager) {
        Iterator iterator = manager.fragmentStore.getFragments().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            FragmentEntry fragment = (FragmentEntry) iterator.next();
            if (fragment == null) {
                continue;
            }
            FragmentHost host = fragment.host;
            // Child managers are searched only for fragments whose host exists and has non-null
            // data.
            if ((host == null ? null : host.data) != null) {
                changed |= moveFragmentsToCreated(fragment.getChildFragmentManager());
            }
            // Matches STARTED and any state after it in LifecycleState's order, and lowers each
            // such fragment to CREATED.
            if (fragment.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                fragment.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The superclass output comes first. The activity state, loaders and fragment manager
        // follow unless one of the flags below ends the dump early.
        super.dump(prefix, fd, writer, args);
        if (args != null && args.length != 0) {
            String arg = args[0];
            // The switch tests the hash code of the first argument and then equals, because
            // different strings can share a hash. A match returns without printing activity state
            // only on new enough platforms: "--translation" on SDK 31 and up, "--contentcapture"
            // on SDK 29 and up, the dumpable flags on SDK 33 and up, and "--autofill" on every
            // SDK. Any other argument leads to the full dump.
            switch (arg.hashCode()) {
                case 100470631:
                    if (arg.equals("--dump-dumpable")) {
                        if (Build.VERSION.SDK_INT >= 33) return;
                    }
                    break;
                case 472614934:
                    if (arg.equals("--list-dumpables")) {
                        if (Build.VERSION.SDK_INT >= 33) return;
                    }
                    break;
                case -645125871:
                    if (arg.equals("--translation")) {
                        if (Build.VERSION.SDK_INT >= 31) return;
                    }
                    break;
                case 1159329357:
                    if (arg.equals("--contentcapture")) {
                        if (Build.VERSION.SDK_INT >= 29) return;
                    }
                    break;
                case 1455016274:
                    if (arg.equals("--autofill")) {
                        return;
                    }
                    break;
            }
        }
        // The header names the instance by its identity hash in hex, so two activity instances in
        // one dump can be told apart.
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        // Loader state is looked up only when an application is attached. ViewModelHost is fetched
        // from the ViewModelStore under the default key, which is
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the canonical class name.
        if (this.getApplication() != null) {
            ViewModelStore store = this.getViewModelStore();
            store.getClass();
            ViewModelProvider provider = new ViewModelProvider(store, ViewModelHost.FACTORY, CreationExtras.DEFAULT);
            KClassRef kClass = PlatformHolder.PLATFORM.getKClass(ViewModelHost.class);
            String canonicalName = kClass.getCanonicalName();
            if (canonicalName != null) {
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModelHost host = (ViewModelHost) provider.get(kClass, key);
                LoaderStore loaderStore = host.loaders;
                if (loaderStore.size() > 0) {
                    writer.print(innerPrefix);
                    writer.println("Loaders:");
                    if (loaderStore.size() > 0) {
                        if (loaderStore.valueAt(0) != null) {
                            ErrorReporter.report();
                            return;
                        }
                        writer.print(innerPrefix);
                        writer.print("  #");
                        writer.print(loaderStore.keyAt(0));
                        writer.print(": ");
                        throw null;
                    }
                }
            } else {
                // getCanonicalName returns null for local and anonymous classes, so no default key
                // can be built for them.
                Check.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
        }
        // The fragment manager prints its own state last, with the same prefix and arguments.
        FragmentManagerImpl fragmentManager = ((FragmentHost) this.fragmentController.delegate).fragmentManager;
        fragmentManager.dump(prefix, fd, writer, args);
    }

    public final void handleIntent(final Intent intent) {
        // A null intent is ignored. onNewIntent throws on null before this method is reached from
        // there.
        if (intent == null) return;

        // The resolver is used only when the intent carries no MIME type of its own.
        ContentResolver contentResolver = this.getContentResolver();
        contentResolver.getClass();
        String mimeType = intent.getType();

        // Shared or opened media: VIEW carries it as data, SEND as the stream extra.
        Uri uri;
        String action = intent.getAction();
        if (action == null) {
            uri = null;
        } else if (action.equals(Intent.ACTION_VIEW)) {
            uri = intent.getData();
        } else if (action.equals(Intent.ACTION_SEND)) {
            // From SDK 34 the typed helper in IntentCompat reads the stream extra. Older platforms
            // read the untyped parcelable and keep it only if it is a Uri, so any other object
            // counts as no URI.
            if (Build.VERSION.SDK_INT >= 34) {
                uri = IntentCompat.getStreamExtra(intent);
            } else {
                Object extra = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                uri = Uri.class.isInstance(extra) ? (Uri) extra : null;
            }
        } else {
            uri = null;
        }

        // Only content URIs of audio or MP4 video are accepted.
        String resolvedMime = null;
        if (uri != null) {
            if (Equality.equalsNullSafe(uri.getScheme(), "content")) {
                resolvedMime = mimeType != null ? mimeType : contentResolver.getType(uri);
            }
            if (resolvedMime == null) {
                uri = null;
            } else if (!Bytes.startsWith(resolvedMime, "audio/", false) && !resolvedMime.equals("video/mp4")) {
                uri = null;
            }
        }

        // The action, data and stream extra are removed before import. This intent becomes the
        // activity's intent through setIntent in onNewIntent, so a later read of it finds nothing
        // to import again.
        if (uri != null) {
            intent.setAction(null);
            intent.setData(null);
            intent.removeExtra(Intent.EXTRA_STREAM);
            AppGraph appState = this.container;
            if (appState == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            AudioAssetStore audioStore = appState.audioAssetStore;
            // Without an audio store an accepted URI is dropped, and the custom actions in the
            // else branch are not checked either.
            if (audioStore != null) {
                // Lazily create the lifecycle-bound scope, publishing it atomically.
                ProfileSettings lifecycle = this.lifecycle;
                // Lazy publication: read the reference and use it if set. Otherwise build a
                // StateScope on the main dispatcher and compareAndSet it from null. The winner
                // launches its TaskContinuation once and leaves. If another thread published
                // first, the inner loop ends because the reference is no longer null, and the
                // outer loop rereads and uses that scope instead.
                AtomicReference gateway = lifecycle.internalScopeRef;
                StateScope scope;
                outer:
                while (true) {
                    scope = (StateScope) gateway.get();
                    if (scope != null) {
                        break;
                    }
                    CoroutineScope parent = ScopeFactory.create();
                    CoroutineContext context = parent.getCoroutineContext().plus(DispatcherHolder.instance.main);
                    scope = new StateScope(lifecycle, context);
                    do {
                        if (gateway.compareAndSet(null, scope)) {
                            ComposeUtils3.launchAsyncStateWithDefaults(scope, DispatcherHolder.instance.main, null,
                                    new TaskContinuation(scope, null, 27), 2);
                            break outer;
                        }
                    } while (gateway.get() == null);
                }
                // The import runs asynchronously in the lifecycle scope, with the store, this
                // activity and the accepted URI.
                ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, new LaunchBlock(audioStore, this, uri, null, 0), 3);
                return;
            }
        } else {
            // The action is read again. This branch runs only when no URI was accepted, so the
            // intent has not been changed.
            action = intent.getAction();
            if (action != null) {
                // Same hash-then-equals dispatch as in dump; an unknown action does nothing.
                switch (action.hashCode()) {
                    case -563229942:
                        if (action.equals("cn.brisarel.mobile.playback.OPEN")) {
                            String playbackJobId = intent.getStringExtra("request_id");
                            // -1 marks a missing "generation" extra. The createdAt >= 0 check
                            // later rejects it.
                            long createdAt = intent.getLongExtra("generation", -1L);
                            String sourceTag = intent.getStringExtra("playback_source");
                            PlaybackSource localPlaybackSource = null;
                            // The tag must equal a PlaybackSource constant's name exactly; an
                            // unknown or absent tag leaves the source null, and the request is
                            // dropped.
                            if (sourceTag != null) {
                                KClassType sourceEntries = PlaybackSource.entries;
                                EnumIterator it = Builders2.iterate(sourceEntries, sourceEntries);
                                while (it.hasNext()) {
                                    Object item = it.next();
                                    if (Equality.equalsNullSafe(((PlaybackSource) item).name(), sourceTag)) {
                                        localPlaybackSource = (PlaybackSource) item;
                                        break;
                                    }
                                }
                            }
                            // All three extras are removed whether or not the request is valid, so
                            // each is consumed only once.
                            intent.removeExtra("request_id");
                            intent.removeExtra("generation");
                            intent.removeExtra("playback_source");
                            if (playbackJobId != null && localPlaybackSource != null) {
                                AppGraph appState2 = this.container;
                                if (appState2 == null) {
                                    ObjectChecks.throwUninitialized("container");
                                    throw null;
                                }
                                PlaybackQueue holder = appState2.playbackQueue;
                                if (holder != null) {
                                    Object parsed;
                                    try {
                                        // A parse failure is kept as a FailureResult and then
                                        // becomes a null uuid instead of propagating.
                                        parsed = UUID.fromString(playbackJobId);
                                    } catch (Throwable t) {
                                        parsed = new FailureResult(t);
                                    }
                                    UUID uuid = (UUID) (!(parsed instanceof FailureResult) ? parsed : null);
                                    // The UUID must be version 4 and must print back to exactly
                                    // the string it was parsed from, which rejects non-canonical
                                    // forms such as uppercase hex. For example,
                                    // "123e4567-e89b-42d3-a456-426614174000" with generation 5 is
                                    // enqueued, while the same text with generation -1 is not.
                                    if (uuid != null && uuid.version() == 4
                                            && Equality.equalsNullSafe(uuid.toString(), playbackJobId) && createdAt >= 0L) {
                                        holder.enqueue(new PlaybackRequest(playbackJobId, createdAt, localPlaybackSource));
                                    }
                                }
                            }
                        }
                        break;
                    case 87391157:
                        if (action.equals("cn.brisarel.mobile.audio.OPEN")) {
                            // The id is removed from the intent before validation, so an invalid
                            // id is also consumed. A valid one is routed through the store's
                            // primary, which must be a RequestRouter for the cast to succeed.
                            String requestId = intent.getStringExtra("request_id");
                            intent.removeExtra("request_id");
                            if (requestId != null) {
                                AppGraph appState3 = this.container;
                                if (appState3 == null) {
                                    ObjectChecks.throwUninitialized("container");
                                    throw null;
                                }
                                AudioAssetStore store = appState3.audioAssetStore;
                                if (store != null && RequestIds.isValidRequestId(requestId)) {
                                    ((RequestRouter) store.primary).route(requestId);
                                    return;
                                }
                            }
                        }
                        break;
                    case -188182885:
                        if (action.equals("cn.brisarel.mobile.action.OPEN_LEGAL_TASK")) {
                            String requestId = intent.getStringExtra("request_id");
                            // Unlike the other custom actions, this one also clears the intent's
                            // action and data.
                            intent.removeExtra("request_id");
                            intent.setAction(null);
                            intent.setData(null);
                            if (requestId != null) {
                                AppGraph appState4 = this.container;
                                if (appState4 == null) {
                                    ObjectChecks.throwUninitialized("container");
                                    throw null;
                                }
                                // tagHolder is a second AudioAssetStore whose primary routes
                                // legal-task ids.
                                AudioAssetStore tagged = appState4.tagHolder;
                                if (tagged != null) {
                                    // Only canonical random (version 4, IETF variant) UUIDs are routed.
                                    Object parsed;
                                    try {
                                        parsed = UUID.fromString(requestId);
                                    } catch (Throwable t) {
                                        parsed = new FailureResult(t);
                                    }
                                    UUID uuid = (UUID) (!(parsed instanceof FailureResult) ? parsed : null);
                                    if (uuid != null && uuid.version() == 4 && uuid.variant() == 2
                                            && Equality.equalsNullSafe(uuid.toString(), requestId)) {
                                        ((RequestRouter) tagged.primary).route(requestId);
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    public final void performCreate(Bundle bundle) {
        // Run from onCreate before container is set, so nothing here may read the app graph.
        super.onCreate(bundle);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        FragmentManagerImpl fm = ((FragmentHost) this.fragmentController.delegate).fragmentManager;
        // stateSaved, stopped and hasPending are cleared before each upward state move. onStart
        // and onPostResume repeat the same three-line reset.
        fm.stateSaved = false;
        fm.stopped = false;
        fm.pendingTransactions.hasPending = false;
        fm.moveToState(1);
    }

    public final void performResume() {
        FragmentController controller = this.fragmentController;
        // The same shutdown call also runs before onActivityResult, onRequestPermissionsResult,
        // onStart and onStateNotSaved reach their superclass code.
        controller.shutdown();
        super.onResume();
        this.resumed = true;
        ((FragmentHost) controller.delegate).fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.fragmentController.shutdown();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Once a language is picked on the profile's language page, the screens' resources take its locale, in the
     * configuration createLocalizedResources gives the notices; with none picked they follow the device's.
     */
    @Override
    protected final void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, when container is still null, so the app state
        // is read straight from the application context, which must be a BrisarelApplication.
        LocaleConfig localeConfig = ((BrisarelApplication) base.getApplicationContext()).getAppState().localeConfig;
        if (localeConfig.picked() != null) {
            base = base.createConfigurationContext(SharedUtils.createLocalizedResources(base, localeConfig).getConfiguration());
        }
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // performCreate must come first, so the superclass and fragment manager are created before
        // container and the content are set up.
        performCreate(bundle);
        Application application0 = this.getApplication();
        application0.getClass();
        // getClass throws on a null application. The cast requires BrisarelApplication and fails
        // with ClassCastException otherwise.
        this.container = ((BrisarelApplication) application0).getAppState();
        ContentBlock block = new ContentBlock(8, this);
        ComposableContent2 content = new ComposableContent2(block, true, 600441882);
        // A ComposeView already present as the first child of android.R.id.content is reused and
        // given the new content. Otherwise a new view is created, which is the only case where the
        // decor tags below are set.
        ViewGroup content0 = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = content0.getChildAt(0);
        ComposeView result = null;
        if (existing instanceof ComposeView) {
            result = (ComposeView) existing;
        }
        if (result != null) {
            result.setParentCompositionContext(null);
            result.setContent(content);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            // Make this activity reachable from the decor view's tree owners.
            View decorView = getWindow().getDecorView();
            // Each tag is set only when the lookup finds no owner, so owners already registered on
            // the decor view are kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) decorView.setTag(2131362011, this);
            if (SourceInfo.getSavedStateRegistryOwner(decorView) == null) decorView.setTag(2131362015, this);
            if (ConstantFlowFactory.getOnBackPressedOwner(decorView) == null) decorView.setTag(2131362014, this);
            setContentView(newView, WrapContentLayout.WRAP_CONTENT_PARAMS);
        }
        // The posted action runs later on the decor view's queue, not during onCreate.
        getWindow().getDecorView().post(new PostedAction(this, 2));
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        FragmentHost host = (FragmentHost) this.fragmentController.delegate;
        FragmentManagerImpl fm = host.fragmentManager;
        // The fragment manager's layout factory gets the first chance to build the view, with a
        // null parent in this overload; when it returns null the default inflation runs.
        InflatedView view = (InflatedView) fm.layoutFactory.onCreateView(null, name, context, attrs);
        if (view == null) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in the reverse of creation: the superclass first, then the fragments, then
        // ON_DESTROY.
        super.onDestroy();
        ((FragmentHost) this.fragmentController.delegate).fragmentManager.dispatchDestroy();
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) return true;
        // Fragments see the item only when the activity itself did not handle it and featureId is
        // 6.
        if (featureId == 6) {
            return ((FragmentHost) fragmentController.delegate).fragmentManager.dispatchOptionsItemSelected();
        }
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (intent == null) throw new NullPointerException("intent is null");
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleIntent may then strip of
        // consumed data.
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.resumed = false;
        ((FragmentHost) this.fragmentController.delegate).fragmentManager.moveToState(5);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME goes out here, after onResume has finished, and only then are fragments moved
        // to state 7.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
        FragmentManagerImpl fm = ((FragmentHost) fragmentController.delegate).fragmentManager;
        fm.stateSaved = false;
        fm.stopped = false;
        fm.pendingTransactions.hasPending = false;
        fm.moveToState(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentController.shutdown();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // performResume runs before the graph work, so fragments and the resumed flag are already
        // set.
        this.performResume();
        AppGraph appState = this.container;
        // All graph work is skipped while container is null.
        if (appState != null) {
            // The locale config is refreshed on each resume, so system language changes made while
            // the app was in the background are picked up.
            appState.localeConfig.update(SystemLocales.getSystemLanguageTags());
            AppGraph refContainer = this.container;
            if (refContainer == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            ActivityRefHolder refHolder = refContainer.activityRef;
            // A weak reference lets the holder point at this activity without keeping it alive;
            // onStop clears it only if it still refers to this instance.
            if (refHolder != null) refHolder.ref = new WeakReference<>(this);
            AppGraph authContainer = this.container;
            if (authContainer == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            AuthSessionManager authSessionManager = authContainer.authSessionManager;
            if (authSessionManager != null) {
                authSessionManager.updateAuthState();
            }

            AppGraph consent = this.container;
            if (consent == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            // Prefetch and purchase reloading run only once consent is Accepted.
            if (consent.consentState.getStatus() == ConsentDecision.Accepted) {
                AppGraph pc = this.container;
                if (pc == null) {
                    ObjectChecks.throwUninitialized("container");
                    throw null;
                }
                TranslationPlaybackController controller = pc.playbackController;
                if (controller != null) {
                    controller.startPrefetch();
                }

                AppGraph pm = this.container;
                if (pm == null) {
                    ObjectChecks.throwUninitialized("container");
                    throw null;
                }
                // Reload a purchase that was waiting for the user to come back.
                PurchaseManager purchaseManager = pm.purchaseManager;
                if (purchaseManager != null
                        && purchaseManager.getUiState().getValue().step == PurchaseStep.AWAITING_RETURN) {
                    LoadPurchaseAction load = new LoadPurchaseAction(purchaseManager, null, 1);
                    purchaseManager.startLoading(load);
                    return;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        FragmentController controller = this.fragmentController;
        controller.shutdown();
        FragmentHost host = (FragmentHost) controller.delegate;
        super.onStart();
        // stopped is cleared before any fragment move, so the fragments never see a stopped
        // activity while starting.
        this.stopped = false;
        if (!this.created) {
            this.created = true;
            FragmentManagerImpl fm = host.fragmentManager;
            fm.stateSaved = false;
            fm.stopped = false;
            fm.pendingTransactions.hasPending = false;
            fm.moveToState(4);
        }
        FragmentManagerImpl fm2 = host.fragmentManager;
        // Pending fragment actions run before ON_START, and fragments are moved on to state 5
        // after it.
        fm2.execPendingActions(true);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        FragmentManagerImpl fm3 = host.fragmentManager;
        fm3.stateSaved = false;
        fm3.stopped = false;
        fm3.pendingTransactions.hasPending = false;
        fm3.moveToState(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.shutdown();
    }

    @Override
    public final void onStop() {
        AppGraph appState = this.container;
        if (appState != null) {
            StopAwareTask stopTask = appState.stopTask;
            if (stopTask != null) {
                // The stop hook runs before the activity reference is dropped and before auth work
                // is cancelled.
                stopTask.onStopped();
            }
            AppGraph refContainer = this.container;
            if (refContainer == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            ActivityRefHolder refHolder = refContainer.activityRef;
            // The identity check keeps a reference to a newer activity instance, set by its own
            // onResume, from being cleared by this older instance's stop.
            if (refHolder != null && refHolder.ref.get() == this) {
                refHolder.ref.clear();
            }
            AppGraph authContainer = this.container;
            if (authContainer == null) {
                ObjectChecks.throwUninitialized("container");
                throw null;
            }
            AuthSessionManager authSessionManager = authContainer.authSessionManager;
            if (authSessionManager != null) {
                authSessionManager.cancelJob();
            }
        }
        // A configuration change such as a rotation recreates the activity, so the exit handler
        // runs only for a real stop.
        if (!isChangingConfigurations()) {
            AppGraph exitContainer = this.container;
            if (exitContainer != null) {
                ExitHandler exitHandler = exitContainer.exitHandler;
                if (exitHandler != null) {
                    exitHandler.onExit();
                }
            }
        }
        // performStop runs last, after the app-graph hooks above.
        performStop();
    }

    public final void performStop() {
        super.onStop();
        this.stopped = true;
        FragmentController controller;
        // The loop body only rereads the field; moveFragmentsToCreated does the work and repeats
        // until a pass changes nothing.
        do {
            controller = this.fragmentController;
        } while (moveFragmentsToCreated(((FragmentHost) controller.delegate).fragmentManager));
        FragmentManagerImpl fm = ((FragmentHost) controller.delegate).fragmentManager;
        // Unlike the upward moves, stopped and hasPending are set true before moving to state 4,
        // and ON_STOP is sent last.
        fm.stopped = true;
        fm.pendingTransactions.hasPending = true;
        fm.moveToState(4);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        FragmentHost host = (FragmentHost) this.fragmentController.delegate;
        FragmentManagerImpl fm = host.fragmentManager;
        // Same as the other overload, but the real parent view is passed to the layout factory.
        InflatedView view = (InflatedView) fm.layoutFactory.onCreateView(parent, name, context, attrs);
        if (view == null) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }
}
