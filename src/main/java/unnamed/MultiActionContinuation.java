/*
 * Puts many unrelated callback bodies behind one lh2 implementation, where kind picks the body and
 * the two captured fields are cast to whatever that body needs. Several kinds are effect setups:
 * they take a DisposableScope, register something such as an observer, a key or a status entry,
 * and return a ContinuationCarrier or other disposable built from the same objects. The others are
 * event handlers returning Unit, drawing callbacks, semantics builders filling a SchemaBuilder, a
 * lazy-list builder, and database insert and update bodies.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionContinuation implements lh2 {
    /**
     * Kinds 0 to 28 have their own case; any other value, including 29 or a negative number, runs
     * the default body.
     */
    public final int kind;
    public final Object _subject;
    /**
     * Second captured value for every kind, of whatever type that body casts it to, for example a
     * StepPreference in kind 2 or a Router in kind 5.
     */
    public final Object _imageUri;

    /**
     * Fixes kind 19 and stores the Action and label where case 19 reads them.
     */
    public MultiActionContinuation(Action action, String str) {
        this.kind = 19;
        this._imageUri = str;
        this._subject = action;
    }

    /** lh2's name for invoke: LegalComposableLambda hands kind 1 on as an lh2. */
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind is a separate lambda body; _subject and _imageUri hold its captured values
        switch (this.kind) {
            // Validation, parsing and startActivity all run inside the try, so any Throwable they
            // raise becomes a FailureResult instead of escaping, and only such a failure shows the
            // toast.
            case 0:
                Context context = (Context) this._subject;
                String str = (String) this._imageUri;
                String url = (String) obj;
                // A null URL throws NullPointerException here, outside the try, so it never
                // reaches the toast path.
                url.getClass();
                Object result;
                try {
                    InputChecks.requireValid(url);
                    Uri uri = Uri.parse(url);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                if (ResultUtils.exceptionOrNull(result) != null) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the captured string is the message.
                    Toast.makeText(context, str, 0).show();
                }
                return Unit.INSTANCE;
            // Effect setup: the scope is only null-checked and the returned carrier holds the
            // playback controller and string.
            case 1:
                TranslationPlaybackController playback = (TranslationPlaybackController) this._subject;
                String str1 = (String) this._imageUri;
                ((DisposableScope) obj).getClass();
                return new ContinuationCarrier(3, playback, str1);
            case 2:
                SharedPreferences sharedPreferences = (SharedPreferences) this._subject;
                StepPreference stepPreference = (StepPreference) this._imageUri;
                int intValue = ((Integer) obj).intValue();
                // The StepPreference changes first; apply() writes the "step" key asynchronously,
                // so the stored value can briefly trail the in-memory one.
                stepPreference.setStep(intValue);
                sharedPreferences.edit().putInt("step", intValue).apply();
                return Unit.INSTANCE;
            case 3:
                PathHolder pathHolder = (PathHolder) this._subject;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this._imageUri;
                DrawScope drawScope = (DrawScope) obj;
                // Content is drawn first so that the path is painted over it.
                drawScope.drawContent();
                ValueHolder tintHolder = viewModelHolder.tintValue;
                tintHolder.getClass();
                long tint = ((Timestamp) tintHolder.getValue()).value;
                DrawUtils.drawPath(drawScope, pathHolder, new Offset(tint), 0.0f, null, 60);
                return Unit.INSTANCE;
            case 4:
                StatusTracker tracker = (StatusTracker) this._subject;
                OfflineOcrStatusHolder statusHolder = (OfflineOcrStatusHolder) this._imageUri;
                ((DisposableScope) obj).getClass();
                // The holder is added and the active flag raised before the carrier is returned,
                // so the tracker is already active when the effect starts.
                tracker.entries.add(statusHolder);
                tracker.active.setValue(Boolean.TRUE);
                return new ContinuationCarrier(6, tracker, statusHolder);
            case 5:
                TranslationController translationController = (TranslationController) this._subject;
                Router router = (Router) this._imageUri;
                TranslationInput request = (TranslationInput) obj;
                request.getClass();
                // A null controller makes the whole handler a no-op.
                if (translationController != null) {
                    String text = request.getText().toString();
                    TranslationDirection source = request.getDirection();
                    // Only trailing whitespace goes, e.g. "  hello \n" becomes "  hello"; the same
                    // trimmed text feeds both validation and the new state.
                    String trimmed = StringsKt__StringsKt.trimEnd(text).toString();
                    Object task;
                    try {
                        task = new ValidatedSource(trimmed, source, null);
                    } catch (Throwable th2) {
                        task = new FailureResult(th2);
                    }
                    // A throw from ValidatedSource only shows as a FailureResult, so invalid input
                    // changes nothing. On success the steps run in order: clear pending work, bump
                    // the generation, store the new SourceState, emit it wrapped in SourceIdle,
                    // then navigate to the Translation tab.
                    if (!(task instanceof FailureResult)) {
                        translationController.resetPending();
                        translationController.bumpGeneration();
                        SourceState session = new SourceState(trimmed, source, null);
                        translationController.setTranslationState(session);
                        dw6 stateFlow = translationController.getStateFlow();
                        SourceIdle wrapped = new SourceIdle(session);
                        stateFlow.getClass();
                        stateFlow.m(null, wrapped);
                        ComposeUtils3.navigateTo(router, Tab.Translation);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ShapeBrush shapeBrush = (ShapeBrush) this._subject;
                ShapeBrush shapeBrush1 = (ShapeBrush) this._imageUri;
                DrawUtils drawUtils = (DrawUtils) obj;
                drawUtils.getClass();
                // Layers paint in call order: the solid rect first, then shapeBrush, then
                // shapeBrush1 on top.
                DrawUtils.fillRect(drawUtils, Brushes.SOLID, 0L, 0L, 0.0f, null, 126);
                DrawUtils.fillShape(drawUtils, shapeBrush, 0L, 0L, 0.0f, null, 126);
                DrawUtils.fillShape(drawUtils, shapeBrush1, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 7:
                ContentResolver resolver = (ContentResolver) this._subject;
                ModifierHolder modifierHolder = (ModifierHolder) this._imageUri;
                ((DisposableScope) obj).getClass();
                // The observer gets a Handler on the main looper, whatever thread this effect runs
                // on.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                AnimationScaleObserver observer = new AnimationScaleObserver(resolver, modifierHolder, handler);
                // Passing false watches only the exact animator_duration_scale URI, not
                // descendants; the returned carrier keeps resolver and observer together.
                resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false, observer);
                return new ContinuationCarrier(7, resolver, observer);
            case 8:
                StateRegistry registry = (StateRegistry) this._subject;
                DisposableScope continuation = (DisposableScope) obj;
                // The scope argument is unused. Only _imageUri is added as a key.
                registry.keys.add(this._imageUri);
                return new ContinuationCarrier(8, registry, this._imageUri);
            case 9:
                StateStore stateStore = (StateStore) this._subject;
                StateSaver stateSaver = (StateSaver) this._imageUri;
                Map map = (Map) obj;
                // Builds a new registry from the store, the map passed in and the saver; unlike
                // kind 8 it adds no key.
                return new StateRegistry(stateStore, map, stateSaver);
            case 10:
                ModifierHolder modifierHolder2 = (ModifierHolder) this._imageUri;
                Action action = (Action) this._subject;
                // A false argument always clears the holder; a true one sets it only when the
                // action returns true, so true with a refusing action leaves the old value, e.g.
                // FALSE stays FALSE.
                if (!((Boolean) obj).booleanValue()) {
                    modifierHolder2.setValue(Boolean.FALSE);
                } else if (((Boolean) action.invoke()).booleanValue()) {
                    modifierHolder2.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 11:
                ReviewViewModel reviewViewModel = (ReviewViewModel) this._subject;
                ProfileSettings profileSettings = (ProfileSettings) this._imageUri;
                DisposableScope continuation2 = (DisposableScope) obj;
                // The busy flag is set before the observer is attached; the returned disposable
                // holds settings, observer and view model.
                reviewViewModel.busyFlag.set(true);
                ObserverAdapter observerAdapter = new ObserverAdapter(0, reviewViewModel);
                profileSettings.add(observerAdapter);
                return new EffectObserverDisposable(profileSettings, observerAdapter, reviewViewModel, 4);
            case 12:
                SuspendFunction suspendFunction = (SuspendFunction) this._subject;
                TranslationItem translationItem = (TranslationItem) this._imageUri;
                Boolean bool = (Boolean) obj;
                // A null boolean throws here, before the function receives the item's id wrapped
                // in a TranslationKey.
                bool.getClass();
                suspendFunction.invoke(new TranslationKey(translationItem.id), bool);
                return Unit.INSTANCE;
            case 13:
                ResultStore resultStore = (ResultStore) this._subject;
                ((AndroidResultStore) resultStore).c(new dm((String) obj));
                List list = Sets.listOf(new Object[0]);
                ((ModifierHolder) this._imageUri).setValue(new ComposeResource(2131690479, list));
                return Unit.INSTANCE;
            case 14:
                Choice choice = (Choice) this._subject;
                MutableState mutableState = (MutableState) this._imageUri;
                SchemaBuilder mutableStore = (SchemaBuilder) obj;
                mutableStore.getClass();
                // Selected only when the state's value is this exact choice object, since ==
                // compares identity, not equals.
                SchemaHelper.setSelected(mutableStore, mutableState.getValue() == choice);
                return Unit.INSTANCE;
            case 15:
                TranslationPlaybackController playback2 = (TranslationPlaybackController) this._subject;
                TextSource textSource = (TextSource) this._imageUri;
                TextLanguage textLanguage = (TextLanguage) obj;
                // A null language throws here, before play starts for the captured text.
                textLanguage.getClass();
                playback2.play(textSource, textLanguage);
                return Unit.INSTANCE;
            case 16:
                List list2 = (List) this._subject;
                MeasureInput measureInput = (MeasureInput) this._imageUri;
                TableBuilder tableBuilder = (TableBuilder) obj;
                // Pairs each list element with the matching entry of measureInput.items; a null
                // result places nothing.
                ArrayList pairs = PolygonUtilsKt.pairWith(list2, measureInput.items);
                if (pairs != null) {
                    Iterator it2 = pairs.iterator();
                    while (it2.hasNext()) {
                        Pair2 pair = (Pair2) it2.next();
                        Cell cell = (Cell) pair.first;
                        Action offsetAction = (Action) pair.second;
                        // A missing offset action places the cell at packed offset 0L.
                        TableBuilder.place(tableBuilder, cell, offsetAction != null ? ((PackedLong) offsetAction.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                PurchaseSheet editorListener = (PurchaseSheet) this._subject;
                ModifierHolder modifierHolder3 = (ModifierHolder) this._imageUri;
                ((PurchaseProduct) obj).getClass();
                MutableState2 purchaseState = editorListener.state;
                String productId = editorListener.productId;
                // Without a product id only the holder update at the end runs. An ineligible id,
                // or a review action returning false, dismisses the sheet; a null review action
                // counts as passing.
                if (productId != null) {
                    if (((Boolean) editorListener.isEligible.invoke(productId)).booleanValue()) {
                        ReviewSelectionAction reviewAction = editorListener.reviewAction;
                        if (reviewAction == null || ((Boolean) reviewAction.invoke()).booleanValue()) {
                            PurchaseSheetState value = (PurchaseSheetState) purchaseState.getValue();
                            // State changes only while the sheet is visible and not busy: an
                            // existing selection yields a copy carrying the EXISTING notice,
                            // otherwise a copy carrying the tapped product.
                            if (value.visible && !value.busy) {
                                if (value.selection != null) {
                                    purchaseState.update(null, PurchaseSheetState.copy(value, false, null, null, null, null, false, PurchaseSheetNotice.EXISTING, null, 191));
                                } else {
                                    purchaseState.update(null, PurchaseSheetState.copy(value, false, (PurchaseProduct) obj, null, null, null, false, null, null, 165));
                                }
                            }
                        } else {
                            editorListener.dismiss();
                        }
                    } else {
                        editorListener.dismiss();
                    }
                }
                // Runs on every path, including dismissal and the no-id case.
                modifierHolder3.setValue("purchase");
                return Unit.INSTANCE;
            case 18:
                OffsetAnimationController zoomState = (OffsetAnimationController) this._subject;
                ValueHolder scaleHolder = (ValueHolder) this._imageUri;
                LayerScope layerScope = (LayerScope) obj;
                float offset = ((FloatValueState) zoomState.getOffsetState()).getFloatValue();
                // The low 32 bits of the packed size hold the height
                float intBitsToFloat = Float.intBitsToFloat((int) (layerScope.size & 4294967295L));
                // The NaN and zero checks keep the division below finite; if any fails the layer
                // is left unchanged.
                if (!Float.isNaN(offset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) scaleHolder.getValue()).floatValue();
                    layerScope.setScaleX(ScaleMath.scaleX(layerScope, floatValue));
                    layerScope.setScaleY(ScaleMath.scaleY(layerScope, floatValue));
                    // The vertical origin is (offset + height) / height, e.g. offset 50 and height
                    // 200 give 1.25, a quarter height below the bottom edge, while the horizontal
                    // origin stays centred.
                    layerScope.setTransformOrigin(TransformOrigins.of(0.5f, (offset + intBitsToFloat) / intBitsToFloat));
                }
                return Unit.INSTANCE;
            case 19:
                String str4 = (String) this._imageUri;
                Action action2 = (Action) this._subject;
                SchemaBuilder mutableStore2 = (SchemaBuilder) obj;
                PropertyRef[] propertyRefs = SchemaHelper.properties;
                StoreKey levelKey = StoreColumn.level;
                PropertyRef propertyRef = SchemaHelper.properties[11];
                Float qualityFloat = 1.0f;
                levelKey.getClass();
                // Level is set to 1.0, then the label, then a click accessibility action that runs
                // the captured Action through an ActionAdapter.
                mutableStore2.put(levelKey, qualityFloat);
                SchemaHelper.setLabel(mutableStore2, (String) this._imageUri);
                ActionAdapter actionAdapter = new ActionAdapter(2, action2);
                mutableStore2.put(ActionKeys.click, new AccessibilityAction(null, actionAdapter));
                return Unit.INSTANCE;
            case 20:
                MultiChannelManager manager = (MultiChannelManager) this._subject;
                ChannelKey channelKey = (ChannelKey) this._imageUri;
                // Each call adds a new ChannelSubscription pairing the captured key with the
                // incoming value.
                manager.subscriptions.add(new ChannelSubscription(channelKey, obj));
                return Unit.INSTANCE;
            case 21:
                az4 node = (az4) this._subject;
                NavigatorState navigatorState = ((Router) this._imageUri).controller;
                NavigationOptions routeOptions = (NavigationOptions) obj;
                routeOptions.getClass();
                NavAnimations animations = routeOptions.animations;
                // Enter and exit animations are zeroed for every node, not only cz4 ones.
                animations.enter = 0;
                animations.exit = 0;
                if (node instanceof cz4) {
                    Iterator it3 = ConditionalTransform.wrapAsStateFlow(node).iterator();
                    az4 candidate;
                    az4 current;
                    // Pops up to the start node unless the current node's parent is already in the hierarchy
                    do {
                        if (!it3.hasNext()) {
                            cz4 graph = navigatorState.graph;
                            if (graph != null) {
                                // The pop target is the last node of a sequence generated from the
                                // graph, with its id read from Y.a; popUpToApplied records that a
                                // target was set.
                                routeOptions.popUpToId = ((az4) Sequences.last(Sequences.generate(graph, new ActionMapper(19)))).Y.a;
                                routeOptions.popUpToApplied = true;
                                break;
                            }
                            // Reached only when no candidate matched and the navigator has no
                            // graph.
                            Check.fail("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        candidate = (az4) it3.next();
                        current = navigatorState.currentNode();
                    } while (!Equality.equalsNullSafe(candidate, current != null ? current.Z : null));
                }
                return Unit.INSTANCE;
            case 22:
                MutableState mutableState2 = (MutableState) this._subject;
                StateHolder2 stateHolder = (StateHolder2) this._imageUri;
                // Registers nothing; it only returns a carrier over the captured state and holder.
                return new ContinuationCarrier(10, mutableState2, stateHolder);
            case 23:
                Router router2 = (Router) this._subject;
                LifecycleOwner owner = (LifecycleOwner) this._imageUri;
                router2.getClass();
                owner.getClass();
                NavigatorState navigatorState2 = router2.controller;
                ObserverAdapter lifecycleObserver = navigatorState2.lifecycleObserver;
                // The same owner leaves everything as is. Otherwise the shared observer is removed
                // from the previous owner's settings before it is added to the new owner's, so it
                // is not left on both.
                if (!owner.equals(navigatorState2.lifecycleOwner)) {
                    LifecycleOwner previousOwner = navigatorState2.lifecycleOwner;
                    if (previousOwner != null) {
                        ProfileSettings previousSettings = previousOwner.getProfileSettings();
                        if (previousSettings != null) {
                            previousSettings.remove(lifecycleObserver);
                        }
                    }
                    navigatorState2.lifecycleOwner = owner;
                    owner.getProfileSettings().add(lifecycleObserver);
                }
                return new NoOpDisposable(2);
            case 24:
                Emitter emitter = (DeferredJob) this._subject;
                ResultChannel resultChannel = (ResultChannel) this._imageUri;
                Event event = (Event) obj;
                // The deferred job is cancelled with a null cause before the event goes to the
                // channel.
                emitter.cancel(null);
                resultChannel.send(event);
                return Unit.INSTANCE;
            case 25:
                NotificationScreenState categoryState = (NotificationScreenState) this._subject;
                Function1 function = (Function1) this._imageUri;
                ListScope stateFlowUtils = (ListScope) obj;
                stateFlowUtils.getClass();
                KClassType entries = NotificationCategory.ENTRIES;
                CategoryDefaults defaults = CategoryDefaults.DEFAULT;
                // Item count, keys, content types and row content all derive from the same
                // entries, so each index maps to one category.
                int size = entries.size();
                CategoryKeys keyFactory = new CategoryKeys(entries);
                ItemContentTypes keyFactory2 = new ItemContentTypes(13, entries, false);
                CategoryRow categoryRow = new CategoryRow(entries, categoryState, function);
                stateFlowUtils.items(size, keyFactory, keyFactory2, new ComposableContent2(categoryRow, true, 802480018));
                return Unit.INSTANCE;
            case 26:
                LegalAnalysisHolder queryRunner = (LegalAnalysisHolder) this._subject;
                LegalAnalysisTask queryParams = (LegalAnalysisTask) this._imageUri;
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Insert here and update in kind 27 share the captured holder and task; each runs
                // its adapter on the connection argument after a null check.
                queryRunner.insertAdapter.insert(connection, queryParams);
                return Unit.INSTANCE;
            case 27:
                LegalAnalysisHolder updateRunner = (LegalAnalysisHolder) this._subject;
                LegalAnalysisTask updateParams = (LegalAnalysisTask) this._imageUri;
                SqlConnection connection2 = (SqlConnection) obj;
                connection2.getClass();
                updateRunner.updateAdapter.update(connection2, updateParams);
                return Unit.INSTANCE;
            case 28:
                LifecycleOwner owner2 = (LifecycleOwner) this._subject;
                OcrHandle lifecycleHandler = (OcrHandle) this._imageUri;
                ((DisposableScope) obj).getClass();
                // Like kind 11 this attaches an observer and returns a disposable, but here the
                // disposable is built from the owner rather than its settings.
                ObserverAdapter observerAdapter2 = new ObserverAdapter(2, lifecycleHandler);
                owner2.getProfileSettings().add(observerAdapter2);
                return new EffectObserverDisposable(owner2, observerAdapter2, lifecycleHandler, 6);
            default:
                // Kinds without a case of their own end here and return a carrier over the capture
                // session and holder.
                CaptureSession captureSession = (CaptureSession) this._subject;
                ModifierHolder modifierHolder4 = (ModifierHolder) this._imageUri;
                ((DisposableScope) obj).getClass();
                return new ContinuationCarrier(12, captureSession, modifierHolder4);
        }
    }

    /**
     * Stores kind and values without checks; values that do not match what the body casts to fail
     * with ClassCastException only when invoke runs.
     */
    public MultiActionContinuation(int i, Object obj, Object obj2) {
        this.kind = i;
        this._subject = obj;
        this._imageUri = obj2;
    }
}
