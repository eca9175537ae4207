/*
 * Builds the app's object graph, or reads one value from the application, depending on the kind
 * chosen at construction. Kind 0 returns the application's state, and any kind other than 0 or 1
 * returns the playback store's current snapshot. Kind 1 works in a fixed order: update settings
 * from manifest meta-data, then a persisted installation id, release checks, the HTTP client and
 * auth, then the feature stores. Those stores are tied together through JobHolder slots that are
 * filled late, and startup coroutines are launched on the application's scope before the new
 * AppGraph is returned. Any throwable leaves get unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.AtomicFile;

import androidx.work.WorkManager;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.core.database.BrisarelDatabase;
import cn.brisarel.mobile.core.network.ApiClient;
import cn.brisarel.mobile.core.network.NetworkFactory;
import cn.brisarel.mobile.feature.auth.AuthApi;
import cn.brisarel.mobile.feature.auth.AuthRepository;
import cn.brisarel.mobile.feature.history.HistoryRepository;
import cn.brisarel.mobile.feature.home.DashboardRepository;
import cn.brisarel.mobile.feature.home.DashboardSnapshotStore;
import cn.brisarel.mobile.feature.learning.DictionaryRepository;
import cn.brisarel.mobile.feature.notifications.NotificationRepository;
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;
import cn.brisarel.mobile.feature.profile.ProfileApi;
import cn.brisarel.mobile.feature.translation.AudioTranscriptionCall;
import cn.brisarel.mobile.feature.translation.AudioTranscriptionClient;
import cn.brisarel.mobile.feature.translation.LaoSpeechClient;
import cn.brisarel.mobile.feature.translation.LexicalAnalysisClient;
import cn.brisarel.mobile.feature.translation.TranslationApiClient;
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds no state beyond the kind and the application. Each kind 1 call to get builds a fresh set
 * of stores and view models and launches its startup coroutines again, so callers decide how often
 * it runs.
 */
public final class AppBootstrap implements Action {
    /**
     * Selects the branch in get: 0 for the app state, 1 for the full graph, and any other value
     * for the playback snapshot.
     */
    public final int kind;
    public final BrisarelApplication application;

    /**
     * Stores both arguments as they are; the kind is not checked here, so an unexpected value
     * simply falls through to the playback branch.
     */
    public AppBootstrap(BrisarelApplication brisarelApplication, int i) {
        this.kind = i;
        this.application = brisarelApplication;
    }

    @Override
    public final Object get() {
        // Everything the branches throw, including checked exceptions from the package manager and
        // MessageDigest, is caught once at the end and rethrown unchanged.
        try {
            switch (this.kind) {
                case 0:
                    int i = BrisarelApplication.INITIAL_STATE;
                    // Reads the state straight from the application; nothing is built or launched
                    // on this path.
                    return this.application.getAppState();
                case 1:
                    int i2 = BrisarelApplication.INITIAL_STATE;
                    final BrisarelApplication brisarelApplication = this.application;
                    // This preferences store, kind 5, feeds the history router's callback further
                    // down and is also the first argument of the returned AppGraph.
                    final PreferencesStore identityCounter = new PreferencesStore(brisarelApplication, 5);
                    NetworkConfig networkConfig = NetworkConfig.INSTANCE;
                    networkConfig.getClass();
                    Object metaData;
                    try {
                        // The flag 128 is PackageManager.GET_META_DATA, without which metaData is
                        // not filled. A failed lookup is caught into a FailureResult, so the
                        // bundle below becomes null rather than ending startup.
                        metaData = brisarelApplication.getPackageManager()
                                .getApplicationInfo(brisarelApplication.getPackageName(), 128).metaData;
                    } catch (Throwable th) {
                        metaData = new FailureResult(th);
                    }
                    // When the bundle is null, all three settings below are null, and that leads
                    // to the empty-settings fallback.
                    Bundle bundle = (Bundle) (metaData instanceof FailureResult ? null : metaData);
                    String updateChannel = bundle != null ? bundle.getString("cn.brisarel.mobile.UPDATE_CHANNEL") : null;
                    String signingSha256 = bundle != null ? bundle.getString("cn.brisarel.mobile.UPDATE_SIGNING_SHA256") : null;
                    String updateDestination = bundle != null ? bundle.getString("cn.brisarel.mobile.UPDATE_DESTINATION") : null;
                    Object settingsResult;
                    try {
                        UpdateDelivery.Companion.getClass();
                        // An unknown or absent channel parses to null and is turned into an
                        // exception, so the catch below records a failure instead of building a
                        // half-configured checker.
                        UpdateDelivery delivery = UpdateDeliveryParser.parse(updateChannel);
                        if (delivery == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        if (signingSha256 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // Both registries are single-entry maps keyed by the one parsed delivery:
                        // the checker maps it to the fingerprint's verifier and the destination
                        // registry maps it to the destination string.
                        UpdateChecker listenerRegistry = new UpdateChecker(Objects.requireNonNull(Collections.singletonMap(delivery, UpdateChecker.fromFingerprint(signingSha256))));
                        if (updateDestination == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        settingsResult = new UpdateSettings(listenerRegistry, new DestinationRegistry(Objects.requireNonNull(Collections.singletonMap(delivery, updateDestination))));
                    } catch (Throwable th) {
                        settingsResult = new FailureResult(th);
                    }
                    // Any failure in the block above is replaced by settings with empty maps, so
                    // the app still starts with no update channel configured. Examples are missing
                    // meta-data, an unparsable channel, a missing fingerprint or destination, or a
                    // fingerprint that fromFingerprint rejects. For example, with a valid channel
                    // and fingerprint but no destination entry, the exception at the destination
                    // check leads here.
                    if (ResultUtils.exceptionOrNull(settingsResult) != null) {
                        UpdateChecker listenerRegistry2 = new UpdateChecker(Collections.emptyMap());
                        settingsResult = new UpdateSettings(listenerRegistry2, new DestinationRegistry(Collections.emptyMap()));
                    }
                    UpdateSettings updateSettings = (UpdateSettings) settingsResult;
                    // AppInfoProvider is given only the checker registry. Its reported delivery
                    // decides below whether a download and verification record is created.
                    final AppInfoProvider appInfoProvider = new AppInfoProvider(brisarelApplication, updateSettings.registry);
                    UpdatePolicyService updatePolicyService = new UpdatePolicyService(networkConfig);
                    // Passes AppInfoProvider.read as a bound function reference instead of a
                    // value, so the repository gets the installation info by calling it rather
                    // than holding a copy taken now.
                    ReadReference readReference = new ReadReference(0, appInfoProvider, AppInfoProvider.class, "read", "read()Lcn/brisarel/mobile/feature/updates/UpdateInstallation;", 0, 9);
                    PreferencesStore identityCounter2 = new PreferencesStore(brisarelApplication, 1);
                    VerificationRecord verificationRecord;
                    // The download and verification record exists only for DIRECT delivery. Its
                    // files live under "brisarel-updates" in the cache directory. For every other
                    // channel, null is passed to the repository.
                    if (appInfoProvider.getAppInfo().delivery == UpdateDelivery.DIRECT) {
                        Context applicationContext = brisarelApplication.getApplicationContext();
                        verificationRecord = new VerificationRecord(new File(applicationContext.getCacheDir(), "brisarel-updates"), new SwitchLambda2(4, applicationContext), new VerificationRequest(updatePolicyService), brisarelApplication.scope);
                    } else {
                        verificationRecord = null;
                    }
                    // This repository's allowsNewWork is handed as a separate bound reference to
                    // many features further down, and the repository itself goes into
                    // PurchaseWorkGate and the AppGraph. All of them therefore ask the same
                    // instance whether new work may start.
                    final ProfileRepository updateRepository = new ProfileRepository(updatePolicyService, readReference, updateSettings.destinations, identityCounter2, verificationRecord);
                    // Mode 0 is Context.MODE_PRIVATE; the "id" key in this file holds the
                    // installation id that every hash and header below derives from.
                    SharedPreferences sharedPreferences = brisarelApplication.getSharedPreferences("brisarel_installation", 0);
                    CoroutineScope coroutineScope = brisarelApplication.scope;
                    // The update policy of this build's channel, asked once at the start (StartupTask kind 18).
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, new StartupTask(updateRepository, null, 18), 3);
                    String storedId = sharedPreferences.getString("id", null);
                    AppGraph appGraph = null;
                    String installationId;
                    // This labelled block leaves with a valid, canonical installationId. Breaking
                    // out skips regeneration, while falling through (no stored id, or one that
                    // fails validation) creates and persists a new one.
                    resolveId: {
                        if (storedId != null) {
                            // Accept a stored id in compact or dashed UUID form and normalise it to the dashed form.
                            Object normalized;
                            try {
                                // Only lowercase 32-hex strings match, so an uppercase compact id
                                // does not get dashes added. UUID.fromString then rejects it, and
                                // it ends up regenerated.
                                Pattern compactPattern = Pattern.compile("[0-9a-f]{32}");
                                String candidate;
                                if (compactPattern.matcher(storedId).matches()) {
                                    Pattern groupPattern = Pattern.compile("([0-9a-f]{8})([0-9a-f]{4})([0-9a-f]{4})([0-9a-f]{4})([0-9a-f]{12})");
                                    // Worked example: "0123456789abcdef0123456789abcdef" is split
                                    // 8-4-4-4-12 into "01234567-89ab-cdef-0123-456789abcdef".
                                    candidate = groupPattern.matcher(storedId).replaceFirst("$1-$2-$3-$4-$5");
                                } else {
                                    candidate = storedId;
                                }
                                normalized = UUID.fromString(candidate).toString();
                                // UUID.fromString accepts loose forms, but toString always prints
                                // padded lowercase. Requiring the round trip to match rejects
                                // those forms. For example, "1-2-3-4-5" becomes
                                // "00000001-0002-0003-0004-000000000005", which differs and so
                                // yields null. An uppercase dashed id fails the same way.
                                if (!Equality.equalsNullSafe(normalized, candidate)) {
                                    normalized = null;
                                }
                            } catch (Throwable th) {
                                normalized = new FailureResult(th);
                            }
                            installationId = (String) (normalized instanceof FailureResult ? null : normalized);
                            if (installationId != null) {
                                // The preferences are rewritten only when normalisation changed
                                // the text, which is the compact case. commit writes
                                // synchronously, and if it reports failure, Check.fail is called
                                // and get returns the still-null appGraph.
                                if (!installationId.equals(storedId) && !sharedPreferences.edit().putString("id", installationId).commit()) {
                                    Check.fail("Check failed.");
                                    return appGraph;
                                }
                                break resolveId;
                            }
                        }
                        // Reached with no stored id or an invalid one; the fresh id is committed
                        // before use, and a failed commit ends the branch the same way as above.
                        installationId = Builders.newId();
                        if (!sharedPreferences.edit().putString("id", installationId).commit()) {
                            Check.fail("Check failed.");
                            return appGraph;
                        }
                    }
                    // The auth session hash is "sha256:" followed by the hex-formatted SHA-256 of
                    // "auth-session:" plus the id. It is stable for as long as the stored id
                    // survives, and it keys the translation loaders, the playback owner, the page
                    // store and deletion.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(Bytes.toUtf8Bytes("auth-session:".concat(installationId)));
                    String authSessionHash = "sha256:".concat(Sets.format(digest, new HexByteFormatter(0)));
                    PackageInfo packageInfo = brisarelApplication.getPackageManager().getPackageInfo(brisarelApplication.getPackageName(), 0);
                    // From API 28 the full long version code is read; older platforms only have
                    // the int versionCode field.
                    long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    // The version code must lie in 1..Integer.MAX_VALUE, so the cast below cannot
                    // overflow. For example, a long version code of 3000000000 fails this check
                    // and get returns null after Check.require.
                    if (!(1 <= longVersionCode && longVersionCode <= 2147483647L)) {
                        Check.require("Failed requirement.");
                        return appGraph;
                    }
                    int versionCode = (int) longVersionCode;
                    AudioStore audioStore = new AudioStore(brisarelApplication, "brisarel_encrypted_blobs", false);
                    DashboardSnapshotStore dashboardSnapshotStore = new DashboardSnapshotStore(audioStore);
                    Context databaseContext = brisarelApplication.getApplicationContext();
                    RoomDatabaseBuilder databaseBuilder = new RoomDatabaseBuilder(databaseContext, BrisarelDatabase.class, "brisarel.db");
                    databaseBuilder.addMigrations(BrisarelDatabase.MIGRATION_1_2, BrisarelDatabase.MIGRATION_2_3, BrisarelDatabase.MIGRATION_3_4, BrisarelDatabase.MIGRATION_4_5);
                    BrisarelDatabase brisarelDatabase = (BrisarelDatabase) databaseBuilder.build();
                    NetworkConfig networkConfig2 = NetworkConfig.INSTANCE;
                    // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; a debuggable build stops here
                    // before any network client is created.
                    boolean debuggable = (brisarelApplication.getApplicationInfo().flags & 2) != 0;
                    networkConfig2.getClass();
                    if (debuggable) {
                        Check.fail("Release builds cannot be debuggable");
                        return appGraph;
                    }
                    // The comparison is on the exact string, so even an otherwise identical origin
                    // with a trailing slash or different case fails this check.
                    if (!Equality.equalsNullSafe(networkConfig2.baseUrl, "https://api.product.example")) {
                        Check.fail("Release API must use the approved HTTPS production origin");
                        return appGraph;
                    }
                    ContentType jsonMediaType = ApiClient.JSON_MEDIA_TYPE;
                    if (versionCode < 1) {
                        Check.require("Failed requirement.");
                        return appGraph;
                    }
                    // ClientContextHeaders receives only an id in canonical dashed UUID form. This holds for
                    // both stored and generated ids.
                    if (!Equality.equalsNullSafe(UUID.fromString(installationId).toString(), installationId)) {
                        Check.require("Failed requirement.");
                        return appGraph;
                    }
                    // All HTTP traffic built below goes through this one client, which carries the
                    // platform name, the checked version code and the installation id as client
                    // context.
                    ApiClient apiClient = NetworkFactory.create(networkConfig2, new ClientContextHeaders("android", versionCode, installationId));
                    // Backed by the encrypted blob store and scoped by the auth session hash. The
                    // same store instance also backs the dashboard snapshots, the transcript
                    // caches and a second translation loader further down.
                    TranslationLoader translationLoader = new TranslationLoader(audioStore, authSessionHash);
                    SessionHelper sessionHelper = new SessionHelper();
                    // SessionHelper reads the account store as its coroutineContext and locks two Mutexes (state, executionContext).
                    sessionHelper.setApiClient(apiClient);
                    sessionHelper.setCoroutineContext(translationLoader);
                    sessionHelper.setExecutionContext(new rx4());
                    sessionHelper.setState(new rx4());
                    // Every ApiService below wraps this one SessionHelper with a different integer
                    // kind, so they all share the single client, account store and mutexes
                    // configured above.
                    AuthApi authApi = new AuthApi(new ApiService(sessionHelper, 0));
                    AudioStore audioStore2 = new AudioStore();
                    // The auth repository reads its store's delegate as this installation's device key.
                    audioStore2.delegate = new DeviceKeyManager(installationId);
                    String packageName = brisarelApplication.getPackageName();
                    // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, used from API 28.
                    // Older platforms get 64, GET_SIGNATURES, and read the deprecated signatures
                    // array instead.
                    PackageInfo packageInfo2 = brisarelApplication.getPackageManager().getPackageInfo(brisarelApplication.getPackageName(), Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);
                    Signature[] apkContentsSigners;
                    if (Build.VERSION.SDK_INT >= 28) {
                        SigningInfo signingInfo = packageInfo2.signingInfo;
                        if (signingInfo == null) {
                            Check.require("Required value was null.");
                            return appGraph;
                        }
                        apkContentsSigners = signingInfo.getApkContentsSigners();
                    } else {
                        apkContentsSigners = packageInfo2.signatures;
                    }
                    // Only a single signing certificate is accepted.
                    Signature signature = null;
                    // A null array, an empty one or one with two or more signers all leave
                    // signature null. For example, an APK signed by two certificates has length 2
                    // and is refused below.
                    if (apkContentsSigners != null && apkContentsSigners.length == 1) {
                        signature = apkContentsSigners[0];
                    }
                    if (signature == null) {
                        Check.require("Exactly one app signing certificate is required");
                        return appGraph;
                    }
                    // The device identity's fingerprint is the SHA-256 of the signing
                    // certificate's encoded bytes, hex formatted. It is combined with the
                    // installation id, package name and version code for the auth repository.
                    byte[] digest2 = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                    DeviceIdentity deviceIdentity = new DeviceIdentity(installationId, packageName, Sets.format(digest2, new HexByteFormatter(1)), versionCode);
                    AuthRepository authRepository = new AuthRepository(authApi, audioStore2, deviceIdentity);
                    ApiService apiService = new ApiService(sessionHelper, 8);
                    ApiService apiService2 = new ApiService(sessionHelper, 3);
                    ApiService apiService3 = new ApiService(sessionHelper, 6);
                    ApiService apiService4 = new ApiService(sessionHelper, 7);
                    ProfileApi profileApi = new ProfileApi(apiService4);
                    // These seven JobHolder slots start empty and are filled later, so objects
                    // built earlier can keep the holder and read its value afterwards. In order
                    // they hold auth, image translation, audio recording, catalog, orders,
                    // purchases and manual payment. Each read below checks for null and throws an
                    // uninitialized error naming the slot.
                    JobHolder jobHolder = new JobHolder(0);
                    JobHolder jobHolder2 = new JobHolder(0);
                    Object privacyCompanion = PrivacyPreferences.Companion;
                    // ConsentGate and ImageConsentSync receive the auth and image-translation
                    // holders while both are still empty; the values are filled in further down.
                    ConsentGate consentGate = new ConsentGate(1, jobHolder);
                    ImageConsentSync imageConsentSync = new ImageConsentSync(jobHolder2);
                    PrivacyPreferences privacyPreferences = new PrivacyPreferences(profileApi, consentGate, imageConsentSync);
                    JobHolder jobHolder3 = new JobHolder(0);
                    JobHolder jobHolder4 = new JobHolder(0);
                    JobHolder jobHolder5 = new JobHolder(0);
                    JobHolder jobHolder6 = new JobHolder(0);
                    JobHolder jobHolder7 = new JobHolder(0);
                    PreferencesStore identityCounter3 = new PreferencesStore(brisarelApplication, 0);
                    // The interface locale is chosen from this preferences store and the system's
                    // language tags. The same LocaleConfig later gives the notifications their
                    // language and is passed into the graph.
                    LocaleConfig localeConfig = new LocaleConfig(identityCounter3, SystemLocales.getSystemLanguageTags());
                    ActivityRefHolder weakHolder = new ActivityRefHolder();
                    // The holder starts with a reference to no object; it is shared by the
                    // quick-login key store parts and the AppGraph, and the activity reference is
                    // filled in later.
                    weakHolder.ref = new WeakReference<>(null);
                    LocalizedResourceSource taskDispatcher2 = new LocalizedResourceSource(brisarelApplication, localeConfig);
                    Object keyStoreCompanion = QuickLoginKeyStore.Companion;
                    // Files under getNoBackupFilesDir are excluded from Android's automatic
                    // backup, and AtomicFile writes this quick-login file through a backup copy
                    // and replaces it in one step.
                    File file = new File(brisarelApplication.getNoBackupFilesDir(), "biometric-quick-login.bin");
                    AudioStore quickLoginStore = new AudioStore();
                    quickLoginStore.delegate = new AtomicFile(file);
                    // PrivacyPreferences is used here as a three-slot container: first the scope
                    // provider's store, second the localized resource source, third the activity
                    // reference holder.
                    PrivacyPreferences keyStoreParts = new PrivacyPreferences();
                    keyStoreParts.second = taskDispatcher2;
                    keyStoreParts.third = weakHolder;
                    ScopeProvider scopeProvider = new ScopeProvider(5, taskDispatcher2);
                    keyStoreParts.first = new AudioStore(scopeProvider);
                    QuickLoginKeyStore keyStore2 = new QuickLoginKeyStore(quickLoginStore, keyStoreParts);
                    // OfflineOcrRunner receives the orders, purchases, payment, catalog, audio and
                    // image slots while all of them are still empty. Each is filled further down,
                    // before the graph is returned.
                    OfflineOcrRunner offlineOcrRunner = new OfflineOcrRunner(jobHolder4, jobHolder5, jobHolder6, jobHolder7, jobHolder3, jobHolder2, null, 2);
                    // The auth slot is filled first, so every later read of jobHolder.value in
                    // this branch finds the AuthSessionManager.
                    jobHolder.value = new AuthSessionManager(authRepository, coroutineScope, keyStore2, offlineOcrRunner);
                    ApiService apiService5 = new ApiService(sessionHelper, 1);
                    // The catalog's source is the billing api over that transport (TaggedHolder kind 1 held it there), as SessionRefresher takes it.
                    BillingRepository catalogSource = new BillingRepository(apiService5, 1);
                    Object authValue = jobHolder.value;
                    if (authValue == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager = (AuthSessionManager) authValue;
                    // Each consumer gets its own bound reference to captureCurrentSessionGuard on
                    // the same AuthSessionManager; only the final integer differs between them.
                    NullaryMemberRef catalogGuard = new NullaryMemberRef(0, authSessionManager, AuthSessionManager.class, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 29);
                    // The membership catalog's store is SessionRefresher (its catalog source, scope and session guard).
                    jobHolder4.value = new SessionRefresher(catalogSource, coroutineScope, catalogGuard);
                    Object authValue2 = jobHolder.value;
                    if (authValue2 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager2 = (AuthSessionManager) authValue2;
                    NullaryMemberRef privacyGuard = new NullaryMemberRef(0, authSessionManager2, AuthSessionManager.class, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 5);
                    PrivacyViewModel privacyController = new PrivacyViewModel(privacyPreferences, coroutineScope, privacyGuard);
                    // These startup preferences are launched once through StartupTask kind 16.
                    // They also go to the image session factory, its cleanup task and the graph.
                    PrivacyPreferences startupPreferences = new PrivacyPreferences(brisarelApplication, 26);
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, new StartupTask(startupPreferences, null, 16), 3);
                    Object authValue3 = jobHolder.value;
                    if (authValue3 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager3 = (AuthSessionManager) authValue3;
                    Object sharedHelperCompanion = AssetVault.Companion;
                    AssetVault imageTranslationHelper = new AssetVault(brisarelApplication, "image-translation");
                    ImageTranslationTaskStore imageTranslationTask = new ImageTranslationTaskStore(imageTranslationHelper);
                    // A bound reference to the update repository's allowsNewWork, so image
                    // translation asks that repository before starting new work.
                    NullaryMemberRef allowsNewWork0 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 0);
                    ImageSessionFactory uiActionLambda = new ImageSessionFactory(authSessionManager3, coroutineScope, imageTranslationTask, allowsNewWork0, profileApi, privacyController, sessionHelper, startupPreferences);
                    CoroutineTask imageTranslationCleanup = new CoroutineTask(imageTranslationTask, startupPreferences, null, 19);
                    // The image translation features are the image translation session manager (scope, the session factory, the cleanup).
                    unnamed.OcrSessionManager imageTranslationFeatures = new unnamed.OcrSessionManager(coroutineScope, uiActionLambda, imageTranslationCleanup);
                    // Links the auth manager to the image translation features in a coroutine on
                    // the application scope. The slot is filled on the next line, before any later
                    // read.
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, new SuspendLambdaTask(authSessionManager3, imageTranslationFeatures, null, 11), 3);
                    jobHolder2.value = imageTranslationFeatures;
                    // The recording store, kind 11, whose delegate is the AudioAssetStore holding
                    // the audio directory. Recording, playback, speech and transcription below all
                    // share it.
                    AudioStore audioStore3 = new AudioStore(brisarelApplication, 11);
                    CoroutineContextHolder sessionDao = brisarelDatabase.getSessionDao();
                    AudioTaskStore sessionDaoHolder = new AudioTaskStore(sessionDao);
                    // Transcript caches of kinds 0 to 3 are built over the encrypted blob store or
                    // the speech index store; this one, kind 0, backs audio transcription.
                    final TranscriptCache transcriptCache = new TranscriptCache(audioStore, 0);
                    SignedInOwner entryFunction = new SignedInOwner(authApi);
                    // The transcription client's upload and job fetch (AudioTranscriptionCall kinds 0 and 1), and the transport it deletes a job through.
                    AudioTranscriptionCall segmentAdapter = new AudioTranscriptionCall(new ApiService(sessionHelper, 0), 0);
                    AudioTranscriptionCall captionAdapter = new AudioTranscriptionCall(new ApiService(sessionHelper, 0), 1);
                    ApiService segmentAdapter2 = new ApiService(sessionHelper, 0);
                    PrivacyPreferences transcriptionParts = new PrivacyPreferences(segmentAdapter, captionAdapter, segmentAdapter2);
                    Object audioTaskCompanion = AudioTaskManager.Companion;
                    AudioTranscriptionClient audioTranscriptionClient = new AudioTranscriptionClient(transcriptionParts);
                    AudioTaskManager audioTaskManager = new AudioTaskManager(audioTranscriptionClient, sessionDaoHolder, transcriptCache, audioStore3, entryFunction);
                    // The cast assumes the recording store's delegate is an AudioAssetStore whose
                    // primary is a File; any other type throws ClassCastException, which get
                    // rethrows.
                    File audioDir = (File) ((AudioAssetStore) audioStore3.delegate).primary;
                    // Remove leftover audio files from earlier sessions.
                    cleanup: {
                        // A missing audio directory skips cleanup. Otherwise the tree is walked
                        // top-down, and each entry the HistoryDetailRoute kind 18 filter accepts
                        // is deleted. The loop only leaves through the labelled break once the
                        // iterator is exhausted.
                        if (audioDir.isDirectory()) {
                            FileWalkDirection walkDirection = FileWalkDirection.TOP_DOWN;
                            FileTreeWalk fileWalker = FilesKt.walk(audioDir, walkDirection);
                            HistoryDetailRoute fileFilter = new HistoryDetailRoute(18);
                            Sequence fileWalkFilter = SequencesKt.filter(fileWalker, (kotlin.jvm.functions.Function1) fileFilter);
                            Iterator it = fileWalkFilter.iterator();
                            File orphan;
                            do {
                                if (!it.hasNext()) {
                                    break cleanup;
                                }
                                orphan = (File) it.next();
                                // A warning is logged only when the delete failed and the file
                                // still exists, so a file that vanished in the meantime is not
                                // reported.
                                if (!orphan.delete() && orphan.exists()) {
                                    Logger.warn("Unable to delete orphan audio");
                                }
                            } while (true);
                        }
                    }
                    // runBlocking holds the thread calling get until StartupTask kind 17 finishes
                    // on the IO dispatcher. Because it runs after the cleanup, the task sees the
                    // directory without the files deleted above.
                    ComposeUtils3.runBlocking(Dispatchers.getIO(), new StartupTask(audioTaskManager, null, 17));
                    WorkManager workManager = WorkManager.getInstance(brisarelApplication);
                    // Work enqueuer kind 19 over WorkManager, shared by the recording view model,
                    // the audio input binding and the graph; the legal analysis work uses a
                    // separate kind 20 enqueuer further down.
                    DelegateAdapter workEnqueuer = new DelegateAdapter(workManager, 19);
                    AudioStoreMonitor audioStoreMonitor = new AudioStoreMonitor(audioStore3);
                    RecordingDispatch transcriptionTask = new RecordingDispatch(audioTaskManager);
                    // The recorder's dispatcher is a suspend function of the committed recording; the task is one of Object, hence the raw type.
                    SessionManager audioSessionController = new SessionManager(audioStoreMonitor, coroutineScope, (kotlin.jvm.functions.Function2) transcriptionTask);
                    ComponentBinding privacyBinding = new ComponentBinding(privacyPreferences, jobHolder, privacyController, 3);
                    RecorderConfig recorderConfig = new RecorderConfig(0);
                    AudioFileProvider audioFileProvider = new AudioFileProvider(recorderConfig, brisarelApplication, audioStore3);
                    SwitchLambda2 audioStoreLambda = new SwitchLambda2(24, audioStore3);
                    ComponentBinding recordingBinding = new ComponentBinding(audioFileProvider, audioStoreLambda);
                    ApplicationHelper applicationHelper = new ApplicationHelper(brisarelApplication);
                    NullaryMemberRef allowsNewWork1 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 1);
                    // The audio input preferences (brisarel_audio_input) that the recording view model reads (TaggedHolder(context) there).
                    AudioInputSettings applicationHolder = new AudioInputSettings(brisarelApplication.getApplicationContext().getSharedPreferences("brisarel_audio_input", 0));
                    // The audio slot is filled here and read back only at the end, for the graph
                    // and for the stop callback.
                    jobHolder3.value = new AudioRecordingViewModel(audioSessionController, audioTaskManager, workEnqueuer, privacyBinding, applicationHolder, applicationHelper, recordingBinding, coroutineScope, allowsNewWork1);
                    // The recording view model's session follows the signed-in account (nothing else sets it).
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, new AuthStateFollower(authSessionManager3, new ValueCollector(8, jobHolder3.value)), 3);
                    // This binding takes the audio slot itself rather than its value, and it is
                    // later passed into the deletion service.
                    ComponentBinding audioInputBinding = new ComponentBinding(jobHolder3, audioTaskManager, workEnqueuer, 2);
                    AudioAssetStore audioAssetStore = new AudioAssetStore(1);
                    ApiService apiService6 = new ApiService(sessionHelper, 4);
                    CompositeLambda compositeLambda = new CompositeLambda(29);
                    ApplicationHelper applicationHelper2 = new ApplicationHelper(brisarelApplication);
                    LaoSpeechClient laoSpeechClient = new LaoSpeechClient(apiService6, 6);
                    AudioStore speechIndexStore = new AudioStore(brisarelApplication, "brisarel_history_speech_index", true);
                    PrivacyPreferences speechIndex = new PrivacyPreferences();
                    speechIndex.first = speechIndexStore;
                    speechIndex.second = new TranscriptCache(speechIndexStore, 3);
                    speechIndex.third = new TranscriptCache(speechIndexStore, 2);
                    // Two speech repositories share the same speech ApiService kind 4 and
                    // recording store; only the first has the speech index, which combines the
                    // index store and two of its transcript caches.
                    SpeechRepository speechRepository = new SpeechRepository(laoSpeechClient, audioStore3, speechIndex, 60);
                    LaoSpeechClient laoSpeechClient2 = new LaoSpeechClient(apiService6, 2);
                    SpeechRepository speechRepository2 = new SpeechRepository(laoSpeechClient2, audioStore3, null, 108);
                    // The speech repositories' pair (TaggedHolder kind 27 there): first the translations', second the legal analyses'.
                    SharedHelper speechRepositories = new SharedHelper();
                    speechRepositories.first = speechRepository;
                    speechRepositories.second = speechRepository2;
                    WorkManager workManager2 = WorkManager.getInstance(brisarelApplication);
                    // requireNonNull fails fast if WorkManager returns no instance, before the
                    // enqueuer is built.
                    HistorySpeechEnqueuer historySpeechEnqueuer = new HistorySpeechEnqueuer(Objects.requireNonNull(workManager2));
                    SaveTask saveTask = new SaveTask(sessionHelper, authRepository, null, 7);
                    Callback3 historyCallback = new Callback3(8, identityCounter);
                    HistoryRouter historyRouter = new HistoryRouter(speechRepositories, saveTask, historyCallback);
                    NullaryMemberRef allowsNewWork6 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 6);
                    AudioStore playbackStore = new AudioStore(brisarelApplication, 7);
                    TranslationPlaybackController playbackDownloadRecord = new TranslationPlaybackController(playbackStore, speechRepositories, applicationHelper2, coroutineScope, allowsNewWork6, historySpeechEnqueuer);
                    // The Lao speech is fetched and stored for the session's owner (the auth-session hash, as the translations' store has it).
                    playbackDownloadRecord.setAccessToken(authSessionHash);
                    // A different prefix, "offline-ocr:", gives this hash no link to the auth
                    // session hash even though both come from the same installation id. It keys
                    // the offline OCR history and the standalone controller.
                    byte[] digest3 = MessageDigest.getInstance("SHA-256").digest(Bytes.toUtf8Bytes("offline-ocr:".concat(installationId)));
                    String offlineOcrHash = "sha256:".concat(Sets.format(digest3, new HexByteFormatter(29)));
                    AssetVault encryptedAssets = new AssetVault(brisarelApplication, "encrypted-assets");
                    CompositeLambda assetLambda = new CompositeLambda(brisarelApplication);
                    AudioStore assetStateStore = new AudioStore(0);
                    DoubleMetaphoneKt applicationContextLambda = new DoubleMetaphoneKt(brisarelApplication, 8);
                    Context assetContext = brisarelApplication.getApplicationContext();
                    // Falls back to the application itself when no application context is
                    // returned, so the OCR components never receive a null context.
                    if (assetContext == null) {
                        assetContext = brisarelApplication;
                    }
                    // The session's importer (the asset resolver, byte source and image store there, whose import bodies the
                    // first commit lacks) stores each camera photo, image or PDF as an encrypted source of the session.
                    OcrSourceImporter ocrAssets = new OcrSourceImporter(assetContext, encryptedAssets);
                    OcrModelInstaller ocrModelInstaller = new OcrModelInstaller(assetContext, encryptedAssets, assetStateStore, assetLambda, applicationContextLambda);
                    OcrPageStore ocrPageStore = new OcrPageStore(ocrModelInstaller);
                    // The offline OCR engine is the OCR session manager (its database, vault, importer, page engine and fingerprinter).
                    // Its fingerprinter is the confirmation HMAC under the key store's key (AudioStore(9) there, whose delegate holds it).
                    // A PDF page reaches it rendered by PdfRenderIsolatedService (PdfRenderPipeline, PageOcrProcessor's render step).
                    PdfRenderPipeline pageEngine = new PdfRenderPipeline(assetContext, encryptedAssets, new PdfRenderServiceClient(assetContext), ocrPageStore);
                    OcrSessionManager offlineOcrEngine = new OcrSessionManager(brisarelDatabase, encryptedAssets, ocrAssets, pageEngine, new WindowUtils(14));
                    NullaryMemberRef allowsNewWork4 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 4);
                    OcrHistoryTask ocrHistoryTask = new OcrHistoryTask(brisarelDatabase, offlineOcrHash, null, 0);
                    MultiFunction multiFunction = new MultiFunction(5, brisarelApplication);
                    // The standalone OCR controller is given the offline OCR engine, its hash, the
                    // history task, and the literals "installation" and "standalone_ocr". Its
                    // allowsNewWork reference is cast to a raw Function0 to match the constructor.
                    StandaloneOcrController standaloneOcrController = new StandaloneOcrController(offlineOcrEngine, offlineOcrHash, coroutineScope, ocrHistoryTask, multiFunction, "installation", "standalone_ocr", (kotlin.jvm.functions.Function0) allowsNewWork4, false);
                    HistoryRepository historyRepository = new HistoryRepository(apiService2);
                    ApiService apiService7 = new ApiService(sessionHelper, 2);
                    DashboardRepository dashboardBootstrapSource = new DashboardRepository(apiService7);
                    DashboardHolder dashboardHolder = new DashboardHolder(dashboardBootstrapSource);
                    DashboardViewModel dashboardViewModel = new DashboardViewModel(dashboardHolder, coroutineScope, dashboardSnapshotStore);
                    ApiService apiService8 = new ApiService(sessionHelper, 5);
                    BillingRepository membershipApi = new BillingRepository(apiService8, 0);
                    Object authValue4 = jobHolder.value;
                    if (authValue4 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager4 = (AuthSessionManager) authValue4;
                    // The home dashboard follows the signed-in account (ValueCollector kind 7).
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, new AuthStateFollower(authSessionManager4, new ValueCollector(7, dashboardViewModel)), 3);
                    NullaryMemberRef ordersGuard = new NullaryMemberRef(0, authSessionManager4, AuthSessionManager.class, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 2);
                    // Orders and purchases each get their own DashboardRefresher over the same
                    // dashboard view model, kinds 3 and 4.
                    DashboardRefresher dashboardRefresher = new DashboardRefresher(dashboardViewModel, 3);
                    AuthGate authGate = new AuthGate(4, jobHolder);
                    jobHolder5.value = new MembershipOrdersStore(membershipApi, coroutineScope, ordersGuard, dashboardRefresher, authGate);
                    AssetVault purchasesHelper = new AssetVault(brisarelApplication, "membership-purchases");
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher executionContext = Dispatchers.getIO();
                    // The purchase store pairs the membership purchases vault with the IO
                    // dispatcher. Deletion later receives this same pair.
                    SharedHelper purchaseStore = new SharedHelper();
                    purchaseStore.first = purchasesHelper;
                    purchaseStore.second = executionContext;
                    // The orders and purchase billing repositories share ApiService kind 5 but are
                    // built with different kinds, 0 and 1.
                    BillingRepository membershipApi2 = new BillingRepository(apiService8, 1);
                    Object authValue5 = jobHolder.value;
                    if (authValue5 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager5 = (AuthSessionManager) authValue5;
                    NullaryMemberRef purchaseGuard = new NullaryMemberRef(0, authSessionManager5, AuthSessionManager.class, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 24);
                    AuthGate authGate2 = new AuthGate(5, jobHolder);
                    // Purchases check both the update repository and the catalog slot, which is
                    // already filled by this point.
                    PurchaseWorkGate purchaseWorkGate = new PurchaseWorkGate(updateRepository, jobHolder4);
                    DashboardRefresher dashboardRefresher2 = new DashboardRefresher(dashboardViewModel, 4);
                    jobHolder6.value = new PurchaseManager(membershipApi2, purchaseStore, coroutineScope, purchaseGuard, authGate2, purchaseWorkGate, dashboardRefresher2);
                    CompositeLambda paymentSource = new CompositeLambda(apiService8);
                    Object authValue6 = jobHolder.value;
                    if (authValue6 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager6 = (AuthSessionManager) authValue6;
                    NullaryMemberRef paymentGuard = new NullaryMemberRef(0, authSessionManager6, AuthSessionManager.class, "captureCurrentSessionGuard", "captureCurrentSessionGuard()Lkotlin/jvm/functions/Function0;", 0, 25);
                    AuthGate authGate3 = new AuthGate(6, jobHolder);
                    // The manual payment's store is CheckoutController (its payment source, scope, session guard and account check).
                    jobHolder7.value = new CheckoutController(paymentSource, coroutineScope, paymentGuard, authGate3);
                    WorkManager workManager3 = WorkManager.getInstance(brisarelApplication);
                    DelegateAdapter workEnqueuer2 = new DelegateAdapter(workManager3, 20);
                    Object authValue7 = jobHolder.value;
                    if (authValue7 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager7 = (AuthSessionManager) authValue7;
                    // The version code and installation id that were checked above are passed to
                    // the asset sync task inside InstallationInfo.
                    InstallationInfo installationInfo = new InstallationInfo(versionCode, installationId);
                    DashboardRefreshTask dashboardRefreshTask = new DashboardRefreshTask(dashboardViewModel, null, 1);
                    // The legal analysis tasks' DAO: its request ids are the keys whose work (the legal enqueuer's, type 20) is cancelled.
                    LegalAnalysisHolder assetDao = brisarelDatabase.getTaskDao();
                    // The tasks' request ids by owner over that DAO (ValueHolder was its holder there).
                    LegalTaskKeys assetDaoHolder = new LegalTaskKeys(assetDao);
                    SessionGuardSource sessionGuardSource = new SessionGuardSource(authSessionManager7);
                    // CoroutineTask kind 26 combines the legal task keys, the kind 20 enqueuer and
                    // the auth manager into the owner step the controller runs.
                    CoroutineTask assetTask = new CoroutineTask(assetDaoHolder, workEnqueuer2, authSessionManager7, null, 26);
                    ComposeRenderLambda assetSyncTask = new ComposeRenderLambda(installationInfo, assetDaoHolder, encryptedAssets, sessionHelper, dashboardRefreshTask, 8);
                    // The LegalAnalysisController: per signed-in account a session (the connector builds it), the
                    // owner step cancelling the work of an account that left.
                    LegalAnalysisController assetSyncController = new LegalAnalysisController(coroutineScope, sessionGuardSource, assetTask, (kotlin.jvm.functions.Function3) assetSyncTask);
                    // With UNDISPATCHED, the coroutine body runs on the thread calling get up to
                    // its first suspension before launch returns, so asset sync has started before
                    // the rest of the graph is built.
                    SuspendLambdaTask assetSyncStart = new SuspendLambdaTask(authSessionManager7, assetSyncController, null, 14);
                    // Unlike the other launches, asset sync is started with
                    // CoroutineStart.UNDISPATCHED.
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, CoroutineStart.UNDISPATCHED, assetSyncStart, 1);
                    Object authValue8 = jobHolder.value;
                    if (authValue8 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager8 = (AuthSessionManager) authValue8;
                    DashboardRefreshTask dashboardRefreshTask2 = new DashboardRefreshTask(dashboardViewModel, null, 0);
                    NullaryMemberRef allowsNewWork3 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 3);
                    // Its history holder is the history repository itself (ProxyHolder kind 10 there, whose removeHistory nothing calls).
                    OfflineFeatureController offlineFeatureController = new OfflineFeatureController(coroutineScope, encryptedAssets, assetSyncController, workEnqueuer2, offlineOcrEngine, allowsNewWork3, standaloneOcrController, brisarelDatabase, authSessionManager8, dashboardRefreshTask2, privacyPreferences, privacyController, historyRepository, sessionHelper);
                    // The offline feature controller is wrapped in an AudioAssetStore; the same
                    // wrapper goes to the deletion service and the graph.
                    AudioAssetStore offlineFeatures = new AudioAssetStore(offlineFeatureController);
                    // Each slot is read once more before the graph is built, so an unfilled slot
                    // stops startup with its name rather than passing null into the AppGraph.
                    Object imageTranslationValue = jobHolder2.value;
                    if (imageTranslationValue == null) {
                        ObjectChecks.throwUninitialized("imageTranslationFeatures");
                        throw null;
                    }
                    unnamed.OcrSessionManager imageTranslationFeatures2 = (unnamed.OcrSessionManager) imageTranslationValue;
                    Object catalogValue = jobHolder4.value;
                    if (catalogValue == null) {
                        ObjectChecks.throwUninitialized("membershipCatalogStore");
                        throw null;
                    }
                    SessionRefresher membershipCatalogStore = (SessionRefresher) catalogValue;
                    Object ordersValue = jobHolder5.value;
                    if (ordersValue == null) {
                        ObjectChecks.throwUninitialized("membershipOrdersStore");
                        throw null;
                    }
                    MembershipOrdersStore membershipOrdersStore = (MembershipOrdersStore) ordersValue;
                    Object purchaseValue = jobHolder6.value;
                    if (purchaseValue == null) {
                        ObjectChecks.throwUninitialized("membershipPurchaseStore");
                        throw null;
                    }
                    PurchaseManager membershipPurchaseStore = (PurchaseManager) purchaseValue;
                    Object paymentValue = jobHolder7.value;
                    if (paymentValue == null) {
                        ObjectChecks.throwUninitialized("manualPaymentStore");
                        throw null;
                    }
                    CheckoutController manualPaymentStore = (CheckoutController) paymentValue;
                    // The graph's flag (TaggedHolder(4, 0) there, whose value is a false AtomicBoolean).
                    AtomicBoolean valueHolder = new AtomicBoolean(false);
                    Object authValue9 = jobHolder.value;
                    if (authValue9 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager9 = (AuthSessionManager) authValue9;
                    AuthGate authGate4 = new AuthGate(3, jobHolder);
                    // The account-loaded tracker is given the auth slot, the dashboard view model
                    // and the privacy controller; the login view model gets it together with a
                    // gate on that same slot.
                    AccountLoadedTracker accountCleanup = new AccountLoadedTracker(jobHolder, dashboardViewModel, privacyController);
                    Object authValue10 = jobHolder.value;
                    if (authValue10 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager10 = (AuthSessionManager) authValue10;
                    // The login view model receives requireReauthentication as a bound reference
                    // rather than the auth manager itself.
                    NullaryMemberRef reauthReference = new NullaryMemberRef(0, authSessionManager10, AuthSessionManager.class, "requireReauthentication", "requireReauthentication()V", 0, 26);
                    LoginViewModel accountViewModel = new LoginViewModel(authRepository, coroutineScope, authGate4, accountCleanup, reauthReference);
                    PreferencesStore identityCounter4 = new PreferencesStore(brisarelApplication, 4);
                    // Session restore uses preferences store kind 4, which is separate from the
                    // kinds 0, 1 and 5 used above.
                    SessionRestorer sessionRestorer = new SessionRestorer(authRepository, identityCounter4, coroutineScope);
                    PlaybackTask playbackTask = new PlaybackTask(playbackDownloadRecord, null, 1);
                    // The history view model takes the history repository itself (ProxyHolder kind 10 was its holder there).
                    HistorySearchViewModel historyViewModel = new HistorySearchViewModel(historyRepository, coroutineScope, playbackTask);
                    NullaryMemberRef allowsNewWork27 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 27);
                    // The translation gate checks the auth slot and the dashboard's bootstrap
                    // source before translation work starts.
                    CompositeLambda translationGate = new CompositeLambda(5, jobHolder, dashboardBootstrapSource);
                    TranslationApiClient translationApiClient = new TranslationApiClient(apiService);
                    ProcessorHolder pageDao = brisarelDatabase.getPageDao();
                    // The translation page store: the page DAO and the account it is for (a TaggedHolder there).
                    SharedHelper pageStore = new SharedHelper();
                    pageStore.first = pageDao;
                    pageStore.second = authSessionHash;
                    // A second TranslationLoader with the same store and hash as the session
                    // helper's, but a separate instance, used for the translation pages.
                    TranslationLoader translationLoader2 = new TranslationLoader(audioStore, authSessionHash);
                    CompositeHelper compositeHelper = new CompositeHelper(translationApiClient, pageStore, translationLoader2);
                    TranslationController translationController = new TranslationController(compositeHelper, coroutineScope, translationGate, allowsNewWork27);
                    NullaryMemberRef allowsNewWork28 = new NullaryMemberRef(0, updateRepository, ProfileRepository.class, "allowsNewWork", "allowsNewWork()Z", 0, 28);
                    TranscriptCache transcriptCache2 = new TranscriptCache(audioStore, 1);
                    ConsentGate consentGate2 = new ConsentGate(0, jobHolder);
                    LexicalAnalysisClient lexicalAnalysisClient = new LexicalAnalysisClient(apiService, transcriptCache2, consentGate2);
                    // Retry delays in milliseconds.
                    Long[] retryDelays = new Long[11];
                    // The maximum delay is boxed once and shared by the last seven entries.
                    Long maxDelay = 15000L;
                    retryDelays[0] = 1000L;
                    retryDelays[1] = 2000L;
                    retryDelays[2] = 4000L;
                    retryDelays[3] = 8000L;
                    retryDelays[4] = maxDelay;
                    retryDelays[5] = maxDelay;
                    retryDelays[6] = maxDelay;
                    retryDelays[7] = maxDelay;
                    retryDelays[8] = maxDelay;
                    retryDelays[9] = maxDelay;
                    retryDelays[10] = maxDelay;
                    // Worked example: with 1, 2, 4 and 8 seconds and then 15 seconds seven times,
                    // eleven retries wait 1+2+4+8+7×15 = 120 seconds in total.
                    List retryDelayList = CollectionsKt.listOf(retryDelays);
                    SharedHelper lexicalRetry = new SharedHelper();
                    lexicalRetry.first = lexicalAnalysisClient;
                    lexicalRetry.second = retryDelayList;
                    // The list must be non-empty and contain no negative delay; both checks run
                    // before the analysis view model gets the pair.
                    if (retryDelayList.isEmpty()) {
                        Check.require("Failed requirement.");
                        throw null;
                    }
                    if (!retryDelayList.isEmpty()) {
                        Iterator iterator = retryDelayList.iterator();
                        while (iterator.hasNext()) {
                            if (((Number) iterator.next()).longValue() < 0L) {
                                Check.require("Failed requirement.");
                                throw null;
                            }
                        }
                    }
                    AnalysisViewModel sessionViewModel = new AnalysisViewModel(lexicalRetry, coroutineScope, allowsNewWork28);
                    Object dictionaryCompanion = DictionaryRepository.Companion;
                    ApiService apiService9 = new ApiService(sessionHelper, 0);
                    DictionaryRepository dictionaryRepository = new DictionaryRepository(apiService9);
                    // The dictionary repository is the dictionary's source itself.
                    DictionaryViewModel dictionaryViewModel = new DictionaryViewModel(dictionaryRepository, coroutineScope);
                    // The notifications come in the interface language's tag (Callback3 kind 7 there).
                    NotificationRepository notificationRepository = new NotificationRepository(apiService3, (kotlin.jvm.functions.Function0) new Callback3(7, localeConfig));
                    NotificationHolder notificationHolder = new NotificationHolder(notificationRepository);
                    NotificationListViewModel notificationListViewModel = new NotificationListViewModel(notificationHolder, coroutineScope);
                    Object authValue11 = jobHolder.value;
                    if (authValue11 == null) {
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    AuthSessionManager authSessionManager11 = (AuthSessionManager) authValue11;
                    // Unlike the nullary guards above, this reference takes a String and returns a
                    // guard for it; the account deletion view model uses it.
                    UnaryMemberRef sessionGuardReference = new UnaryMemberRef(1, authSessionManager11, AuthSessionManager.class, "currentSessionGuard", "currentSessionGuard(Ljava/lang/String;)Lkotlin/jvm/functions/Function0;", 0, 4);
                    Object imageTranslationValue2 = jobHolder2.value;
                    if (imageTranslationValue2 == null) {
                        ObjectChecks.throwUninitialized("imageTranslationFeatures");
                        throw null;
                    }
                    unnamed.OcrSessionManager imageTranslationFeatures3 = (unnamed.OcrSessionManager) imageTranslationValue2;
                    // The deletion service receives every per-account store built above, including
                    // the database, vaults, snapshots, audio binding, offline and image features,
                    // OCR engine and purchase store, together with the auth session hash.
                    DeletionService deletionService = new DeletionService(brisarelApplication, sessionHelper, brisarelDatabase, authSessionHash, audioInputBinding, dashboardSnapshotStore, offlineFeatures, imageTranslationFeatures3, encryptedAssets, offlineOcrEngine, purchaseStore);
                    AccountDeletionViewModel accountDeletionViewModel = new AccountDeletionViewModel(privacyPreferences, deletionService, coroutineScope, sessionGuardReference);
                    // The legal tasks' request router (MainActivity routes an OPEN_LEGAL_TASK request id into it), as the audio tasks' above.
                    AudioAssetStore emptyHolder = new AudioAssetStore(1);
                    DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(brisarelApplication);
                    AudioStore offlineAssetState = new AudioStore(0);
                    Context applicationContext2 = brisarelApplication.getApplicationContext();
                    // The same application-context fallback as for the OCR components, applied to
                    // the offline asset manager.
                    Context storageContext = applicationContext2 == null ? brisarelApplication : applicationContext2;
                    OfflineAssetManager offlineAssetManager = new OfflineAssetManager(storageContext, brisarelDatabase, encryptedAssets, assetLambda, offlineAssetState);
                    Object audioInputValue = jobHolder3.value;
                    if (audioInputValue == null) {
                        ObjectChecks.throwUninitialized("audioInputViewModel");
                        throw null;
                    }
                    AudioRecordingViewModel audioInputViewModel = (AudioRecordingViewModel) audioInputValue;
                    // The session's start: the sign-in configuration, then the session the server holds.
                    authSessionManager11.start();
                    appGraph = new AppGraph(identityCounter, valueHolder, authSessionManager9, weakHolder, sessionRestorer, accountViewModel, dashboardViewModel, historyViewModel, translationController, sessionViewModel, dictionaryViewModel, notificationListViewModel, privacyController, accountDeletionViewModel, standaloneOcrController, deviceInfoProvider, offlineAssetManager, offlineFeatures, emptyHolder, audioInputViewModel, workEnqueuer, audioSessionController, audioAssetStore, playbackDownloadRecord, historyRouter, compositeLambda, audioTaskManager, assetSyncController, audioStore3, localeConfig, updateRepository, membershipCatalogStore, membershipOrdersStore, membershipPurchaseStore, manualPaymentStore, imageTranslationFeatures2, startupPreferences);
                    // The playback notification's OPEN requests, which the main screen opens (PlaybackRequests).
                    appGraph.playbackQueue = new PlaybackRequests();
                    // Told when MainActivity stops: a recording held by the screen (FOREGROUND_UI) ends there and is uploaded.
                    appGraph.stopTask = audioInputViewModel::onForeground;
                    PrivacyPreferences consentState = appGraph.consentState;
                    // Runs once per accepted consent: the compareAndSet on the third flag only
                    // succeeds while it is false. The second flag is set only on that first
                    // success, so it is not set again even if the status is still Accepted later.
                    if (consentState.getStatus() == ConsentDecision.Accepted
                            && ((AtomicBoolean) consentState.third).compareAndSet(false, true)) {
                        ((AtomicBoolean) consentState.second).compareAndSet(false, true);
                    }
                    return appGraph;
                default:
                    Set playbackActions = TranslationPlaybackService.PLAYBACK_ACTIONS;
                    // The state's current value is cast to a PlatformPlaybackSnapshot; nothing is
                    // built or launched in this branch.
                    return (PlatformPlaybackSnapshot) this.application.getPlaybackStore().state.getValue();
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged; get never wraps it or returns normally on
            // failure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // exception without a throws clause. The method never returns, and the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
