/*
 * Bundles many small one-argument callbacks into one Invokable class, with the integer kind
 * choosing which body invoke runs and the fields first and second carrying the two values that
 * body captured. Several kinds act as completion handlers that take a Throwable cause and
 * unregister a waiter, listener or delayed task; others update semantics, drawing, layout, insets
 * or popup placement; some change view-model state or bridge results between a task, a deferred
 * value and a sink. Kind 28 is a font resolver: it picks the closest-weight font from a list
 * family, looks it up in a locked two-level typeface cache, loads and caches it on a miss, and
 * falls back to platform typefaces for other family types. Instances are immutable once built, so
 * each one always runs the same body with the same captured pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Holds the bodies of several small one-argument lambdas; {@code kind} selects which one runs.
 */
public final class ContinuationBody implements Invokable {
   /**
    * Selects the body in invoke; values 0 to 28 have their own cases and any other value, negative
    * ones included, runs the default case.
    */
   public final int kind;

   /**
    * First captured value; its real type depends on kind and is only recovered by a cast inside
    * invoke.
    */
   public final Object first;

   /**
    * Second captured value, cast in invoke to the type the chosen kind expects.
    */
   public final Object second;

   /**
    * Fixes kind to 25 so that invoke runs the drag case, storing the controller as first and the
    * axis as second.
    */
   public ContinuationBody(DragController controller, FlingConfig flingConfig, Orientation axis) {
      this.kind = 25;
      this.first = controller;
      this.second = axis;
   }

   /**
    * Each case casts first, second and arg to the types it expects, so building an instance with
    * the wrong types for its kind ends in a ClassCastException when it runs.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            WaiterRegistry registry = (WaiterRegistry) this.first;
            RegisteredWaiter waiter = (RegisteredWaiter) this.second;
            Throwable cause = (Throwable) arg;
            // The cause is not read: the waiter is removed from the registry whether the wait
            // ended normally or with a failure.
            registry.remove(waiter);
            return UnitResult.INSTANCE;
         }
         case 1: {
            SelectionController controller = (SelectionController) this.first;
            Selectable selectable = (Selectable) this.second;
            ((EffectScope) arg).getClass();
            // Calling getClass() throws NullPointerException on a null reference, so these calls
            // act as null checks before the fields are used.
            controller.getClass();
            LinkedHashSet tokens = controller.activeTokens;
            // When tokens are already held, the selection is reset only if the current item's key
            // differs from this one; an equal key keeps the existing tokens and skips select.
            if (!tokens.isEmpty()) {
               Selectable current = ((SelectionState) controller.state.getValue()).current;
               if (!CommonUtils.areEqual(current != null ? current.key : null, selectable.key)) {
                  tokens.clear();
                  controller.select(selectable);
               }
            } else {
               // With no tokens held, the selection is always reset and this item selected, even
               // if it is already current.
               tokens.clear();
               controller.select(selectable);
            }
            // Each effect run adds its own fresh token, so the set counts active holders; the
            // returned release is built from the same controller and token.
            Object token = new Object();
            tokens.add(token);
            TokenRelease release = new TokenRelease(26, controller, token);
            return new EffectResult(1, release);
         }
         case 2: {
            SelectionItem item = (SelectionItem) this.first;
            ItemSelection state = (ItemSelection) this.second;
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            receiver.getClass();
            // Uses reference identity, so the item is marked selected only when it is the same
            // object as the state's selected item.
            SemanticsHelpers.setSelected(receiver, item == state.selectedItem);
            return UnitResult.INSTANCE;
         }
         case 3: {
            GestureTarget target = (GestureTarget) this.first;
            PointerInputHandler handler = (PointerInputHandler) this.second;
            TaskScope scope = (TaskScope) arg;
            // The handler is wrapped before being paired with the target; the task scope argument
            // is not used.
            PointerHandlerWrapper wrapper = new PointerHandlerWrapper(1, handler);
            return new GestureBinding(target, wrapper);
         }
         case 4: {
            PopupWindowHost popup = (PopupWindowHost) this.first;
            PopupPlacement placement = (PopupPlacement) this.second;
            EffectScope scope = (EffectScope) arg;
            // The provider must be set before updatePosition so the recomputed position uses the
            // new placement.
            popup.setPositionProvider(placement);
            popup.updatePosition();
            return new NoOpDisposable(0);
         }
         case 5: {
            InsetsConsumer consumer = (InsetsConsumer) this.first;
            InsetsValue insets = (InsetsValue) this.second;
            // Combines the incoming insets with the captured ones and pushes the result to the
            // consumer on each call.
            consumer.update(((InsetsValue) arg).combine(insets));
            return UnitResult.INSTANCE;
         }
         case 6: {
            Tab tab = (Tab) this.first;
            StateValue tabState = (StateValue) this.second;
            SemanticsReceiver receiver = (SemanticsReceiver) arg;
            receiver.getClass();
            // Reads the tab state at call time and compares by identity, so only the very tab
            // object held as selected is marked selected.
            SemanticsHelpers.setSelected(receiver, ((TabState) tabState.getValue()).selectedTab == tab);
            SemanticsHelpers.setRole(receiver, 3);
            return UnitResult.INSTANCE;
         }
         case 7: {
            SessionViewModel viewModel = (SessionViewModel) this.first;
            Context context = (Context) this.second;
            boolean enabled = (Boolean) arg;
            int sdk = Build.VERSION.SDK_INT;
            // A check result other than 0 (PERMISSION_GRANTED) on API 33 or newer gives 0 here; on
            // older releases granted is always 1.
            int granted = sdk >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0 ? 0
                  : 1;
            boolean needsPermission;
            // Runtime notification permission applies from API 33, so it is only required there.
            if (sdk >= 33) {
               needsPermission = true;
            } else {
               needsPermission = false;
            }
            Toggle toggle = viewModel.toggle;
            MutableState2 uiState = viewModel.uiState;
            // Nothing changes while a request is already active; the call still returns the unit
            // result.
            if (viewModel.activeRequest == null) {
               viewModel.permissionRequired = needsPermission;
               boolean allowed;
               // allowed is false only on API 33 or newer with the permission not granted; on API
               // 32, for example, it is always true.
               if (granted == 0 && needsPermission) {
                  allowed = false;
               } else {
                  allowed = true;
               }
               viewModel.notificationsAllowed = allowed;
               // Turning the setting off disables the toggle and copies the state with the current
               // screen and the stored allowed flag.
               if (!enabled) {
                  toggle.setEnabled(false);
                  uiState.updateState(null,
                        SessionUiState.copy((SessionUiState) uiState.getValue(), viewModel.currentScreen(), null, false,
                              viewModel.notificationsAllowed, 0L, 0.0F, null, null, null, null, null, false, null,
                              false, 26342));
               } else if (!allowed) {
                  // The current screen is saved so the flow can go back to it, the state switches
                  // to the permission screen, and a permission request event is sent.
                  viewModel.returnScreen = viewModel.currentScreen();
                  uiState.updateState(null,
                        SessionUiState.copy((SessionUiState) uiState.getValue(), Screen.PERMISSION, null, false, false,
                              0L, 0.0F, null, null, null, null, PermissionType.NOTIFICATIONS, false, null, false,
                              26342));
                  viewModel.events.send(NotificationPermissionRequest.INSTANCE);
               } else {
                  // Enabled and allowed: the toggle is enabled and the state copy carries true for
                  // both flags.
                  toggle.setEnabled(true);
                  uiState.updateState(null,
                        SessionUiState.copy((SessionUiState) uiState.getValue(), viewModel.currentScreen(), null, true,
                              true, 0L, 0.0F, null, null, null, null, null, false, null, false, 26342));
               }
            }
            return UnitResult.INSTANCE;
         }
         case 8: {
            SessionActionDispatcher dispatcher = (SessionActionDispatcher) this.first;
            StateValue state = (MutableStateValue) this.second;
            UserAction action = (UserAction) arg;
            action.getClass();
            // The session key is read from the state when the action arrives, not when this
            // callback was made.
            dispatcher.dispatch(((SessionUiState) state.getValue()).sessionKey, action);
            return UnitResult.INSTANCE;
         }
         case 9: {
            Action onHandled = (Action) this.first;
            SessionViewModel viewModel = (SessionViewModel) this.second;
            SharedContent content = (SharedContent) arg;
            content.getClass();
            // The handled callback runs first, before any of the checks below, so it fires even
            // when the URI is then ignored.
            onHandled.invoke();
            Uri uri = content.uri;
            viewModel.getClass();
            // The URI is acted on only when the feature flag is on, no session is pending and the
            // model is idle; otherwise it is dropped.
            if ((Boolean) viewModel.featureFlag.get() && viewModel.pendingSessionId == null && viewModel.isIdle()) {
               ConsentInfo consent = viewModel.consent;
               // With consent granted, the URI is opened only when a session id exists, which is
               // then recorded as pending.
               if (consent != null && consent.granted) {
                  String sessionId = viewModel.sessionId;
                  if (sessionId != null) {
                     viewModel.pendingSessionId = sessionId;
                     viewModel.openUri(uri);
                  }
               } else {
                  // Without consent, the URI is stored as a pending action and the state moves to
                  // the consent screen, keeping the current consent value.
                  viewModel.pendingAction = new PendingUriAction(uri);
                  MutableState2 uiState = viewModel.uiState;
                  uiState.updateState(null,
                        SessionUiState.copy((SessionUiState) uiState.getValue(), Screen.CONSENT, null, false, false, 0L,
                              0.0F, null, null, null, viewModel.consent, null, false, null, false, 31486));
               }
            }
            return UnitResult.INSTANCE;
         }
         case 10: {
            NodeBinder binder = (NodeBinder) this.first;
            BindTarget target = (BindTarget) this.second;
            TargetNode node = (TargetNode) arg;
            node.getClass();
            // Binds the node through the binder's delegate with the captured target.
            binder.delegate.bind(node, target);
            return UnitResult.INSTANCE;
         }
         case 11: {
            AnimationNode node = (AnimationNode) this.first;
            PendingRequest request = (PendingRequest) this.second;
            FrameInfo frame = (FrameInfo) arg;
            UnitResult unit = UnitResult.INSTANCE;
            // Cancels the node's job and completes the request's completion with the unit value,
            // then clears both fields so a later run neither cancels nor completes them again.
            Cancellable job = node.job;
            if (job != null) {
               job.cancel();
            }
            node.job = null;
            DeferredValue completion = request.completion;
            if (completion != null) {
               completion.complete(unit);
            }
            request.completion = null;
            return unit;
         }
         case 12: {
            ClientHost host = (ClientHost) this.first;
            HostClient client = (HostClient) this.second;
            EffectScope scope = (EffectScope) arg;
            host.attach(client);
            return new DetachEffect(1, host, client);
         }
         case 13: {
            TaskScope scope = (TaskScope) this.first;
            Payload payload = (Payload) this.second;
            Emitter emitter = (Emitter) arg;
            // Launches a new block in the captured scope that pairs the emitter passed in with the
            // captured payload.
            Coroutines.launch(scope, null, null, new EmitterBlock(emitter, payload, null, 15), 3);
            return UnitResult.INSTANCE;
         }
         case 14: {
            MeasuredChild child = (MeasuredChild) this.first;
            LayoutOwner owner = (LayoutOwner) this.second;
            // Places the child at the owner's position as it stands when this runs.
            ChildPlacer.place((ChildPlacer) arg, child, owner.position);
            return UnitResult.INSTANCE;
         }
         case 15: {
            OutlineShape outline = (OutlineShape) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawer drawer = (ContentDrawer) arg;
            // Content is drawn first so the outline is painted on top of it.
            drawer.drawContent();
            DrawUtils.drawOutline(drawer, outline, brush, 0.0F, null, 60);
            return UnitResult.INSTANCE;
         }
         case 16: {
            ShapeHolder holder = (ShapeHolder) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawer drawer = (ContentDrawer) arg;
            drawer.drawContent();
            // Reads the outline from the holder at draw time, so a changed outline is used on the
            // next draw.
            DrawUtils.drawOutline(drawer, holder.outline, brush, 0.0F, null, 60);
            return UnitResult.INSTANCE;
         }
         case 17: {
            WaitQueueOwner owner = (WaitQueueOwner) this.first;
            WaitNode node = (WaitNode) this.second;
            Throwable cause = (Throwable) arg;
            // The cause is ignored; the node is removed from the owner's waiters in every case.
            owner.waiters.remove(node);
            return UnitResult.INSTANCE;
         }
         case 18: {
            FocusIndicator indicator = (FocusIndicator) this.first;
            FillBrush brush = (FillBrush) this.second;
            ContentDrawer drawer = (ContentDrawer) arg;
            drawer.drawContent();
            // The content is always drawn, and the rectangle is added over it only while the
            // indicator is focused or hovered.
            if ((Boolean) indicator.focused.getValue() || (Boolean) indicator.hovered.getValue()) {
               DrawUtils.drawRect(drawer, brush, 0L, 0L, 0.0F, null, 126);
            }
            return UnitResult.INSTANCE;
         }
         case 19: {
            Task task = (Task) this.first;
            CompletableValue deferred = (CompletableValue) this.second;
            Throwable cause = (Throwable) arg;
            task.getClass();
            deferred.getClass();
            // Moves the task's outcome into the deferred value: a CancellationException cancels
            // it, any other cause completes it exceptionally, and a null cause completes it with
            // the task's result.
            if (cause != null) {
               if (cause instanceof CancellationException) {
                  deferred.cancel((CancellationException) cause);
               } else {
                  deferred.completeExceptionally(cause);
               }
            } else {
               deferred.complete(task.getResult());
            }
            return UnitResult.INSTANCE;
         }
         case 20: {
            CompletionSink sink = (CompletionSink) this.first;
            DeferredValue deferred = (CompletableValue) this.second;
            Throwable cause = (Throwable) arg;
            // Same three-way split in the other direction: the deferred value's outcome is passed
            // to the sink's cancel, failure or success callback.
            if (cause != null) {
               if (cause instanceof CancellationException) {
                  sink.onCancelled();
               } else {
                  sink.onFailure(cause);
               }
            } else {
               sink.onSuccess(deferred.getCompleted());
            }
            return UnitResult.INSTANCE;
         }
         case 21: {
            CurrentJobTracker tracker = (CurrentJobTracker) this.first;
            Holder holder = (Holder) this.second;
            Throwable cause = (Throwable) arg;
            JobHandle current = tracker.currentJob;
            Object job = holder.value;
            // An unset holder means the job was never assigned; throwUninitialized reports that
            // and the throw null marks the path as never returning.
            if (job == null) {
               CommonUtils.throwUninitialized("job");
               throw null;
            }
            // The tracker is cleared only if it still points at this job, so a newer job set in
            // the meantime is kept.
            if (current == (JobHandle) job) {
               tracker.currentJob = null;
            }
            return UnitResult.INSTANCE;
         }
         case 22: {
            String name = (String) this.first;
            EntryValue expected = (EntryValue) this.second;
            Map.Entry entry = (Map.Entry) arg;
            // Used as a map-entry predicate: it returns true only when the key's name equals the
            // captured name and the value's id equals the expected id.
            return CommonUtils.areEqual(((EntryKey) entry.getKey()).name, name)
                  && CommonUtils.areEqual(((EntryValue) entry.getValue()).id, expected.id);
         }
         case 23: {
            String name = (String) this.first;
            ValueSource source = (ValueSource) this.second;
            Map.Entry entry = (Map.Entry) arg;
            // Same test as kind 22, but the expected id comes from a value source.
            return CommonUtils.areEqual(((EntryKey) entry.getKey()).name, name)
                  && CommonUtils.areEqual(((EntryValue) entry.getValue()).id, source.id);
         }
         case 24: {
            BindHost host = (BindHost) this.first;
            BindOptions options = (BindOptions) this.second;
            TargetNode node = (TargetNode) arg;
            node.getClass();
            // Binds the node through the host's delegate with the captured options.
            host.delegate.bind(node, options);
            return UnitResult.INSTANCE;
         }
         case 25: {
            DragController controller = (DragController) this.first;
            Orientation axis = (Orientation) this.second;
            // Scaling by 1.0 keeps the packed velocity unchanged.
            long scaled = PackedOffsets.times(1.0F, ((DragVelocity) arg).packedValue);
            kotlin.jvm.functions.Function3 defaults = DragDefaults.NO_OP;
            // The packed value keeps x in the high 32 bits and y in the low 32 bits.
            float velocity = Float.intBitsToFloat((int) (axis == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
            DragAnchors anchors = controller.anchors;
            // The velocity is coerced through the anchors before it is passed to their listener.
            OffsetListener.apply((OffsetListener) anchors.listener, anchors.coerceOffset(velocity));
            return UnitResult.INSTANCE;
         }
         case 26: {
            ListenerOwner owner = (ListenerOwner) this.first;
            RemovableListener listener = (RemovableListener) this.second;
            Throwable cause = (Throwable) arg;
            // Whatever the cause, the listener is removed from the owner's list.
            owner.listeners.remove(listener);
            return UnitResult.INSTANCE;
         }
         case 27: {
            WaiterRegistry registry = (WaiterRegistry) this.first;
            WaiterHandle handle = (WaiterHandle) this.second;
            Throwable cause = (Throwable) arg;
            // Same unregistering as kind 0, using a waiter handle.
            registry.remove(handle);
            return UnitResult.INSTANCE;
         }
         case 28: {
            FontResolver resolver = (FontResolver) this.first;
            TypefaceRequestData request = (TypefaceRequestData) this.second;
            Invokable onAsyncCompletion = (Invokable) arg;
            FontListAdapter listAdapter = resolver.listAdapter;
            FontLoader loader = resolver.fontLoader;
            FallbackLoader fallback = resolver.fallback;
            listAdapter.getClass();
            FamilyBase family = request.family;
            Object result;
            // Only list families are resolved here; other families leave result null and fall
            // through to the platform lookup below.
            if (!(family instanceof FontListFamily)) {
               result = null;
            } else {
               List fonts = ((FontListFamily) family).fonts;
               TextWeight weight = request.weight;
               int style = request.style;
               // First pass keeps fonts whose weight equals the requested weight, and only when
               // the requested style is 0.
               ArrayList matching = new ArrayList<>(fonts.size());
               int fontCount = fonts.size();
               for (int i = 0; i < fontCount; i++) {
                  Object font = fonts.get(i);
                  if (CommonUtils.areEqual(((FontEntry) font).weight, weight) && style == 0) {
                     matching.add(font);
                  }
               }
               // With no exact match, the search narrows to the style-filtered list when that list
               // is not empty, then picks the closest weight.
               if (matching.isEmpty()) {
                  ArrayList sameStyle = new ArrayList<>(fonts.size());
                  int styleCount = fonts.size();
                  for (int i = 0; i < styleCount; i++) {
                     Object font = fonts.get(i);
                     ((FontEntry) font).getClass();
                     if (style == 0) {
                        sameStyle.add(font);
                     }
                  }
                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }
                  // The request falls into one of three bands: below LOW_THRESHOLD, above
                  // HIGH_THRESHOLD, or in between.
                  int lowCompare = weight.compareTo(TextWeight.LOW_THRESHOLD);
                  int target = weight.value;
                  if (lowCompare < 0) {
                     // Light request: prefer the closest lighter weight, then the closest heavier one.
                     int count = fonts.size();
                     TextWeight lower = null;
                     TextWeight higher = null;
                     // Each loop tracks the largest weight below the target and the smallest above
                     // it, and stops early on an equal weight, setting both to it; for example
                     // target 300 with weights 200, 400 and 500 gives lower 200 and higher 400, so
                     // this branch picks 200.
                     for (int j = 0; j < count; j++) {
                        TextWeight candidate = ((FontEntry) fonts.get(j)).weight;
                        int value = candidate.value;
                        if (CommonUtils.compare(value, target) < 0) {
                           if (lower == null || CommonUtils.compare(value, lower.value) > 0) {
                              lower = candidate;
                           }
                        } else {
                           if (CommonUtils.compare(value, target) <= 0) {
                              lower = candidate;
                              higher = lower;
                              break;
                           }
                           if (higher == null || CommonUtils.compare(value, higher.value) < 0) {
                              higher = candidate;
                           }
                        }
                     }
                     if (lower == null) {
                        lower = higher;
                     }
                     // Collects every font with the chosen weight; if the list had no fonts, lower
                     // stays null and the list may stay empty.
                     matching = new ArrayList<>(fonts.size());
                     int filterCount = fonts.size();
                     for (int j = 0; j < filterCount; j++) {
                        Object font = fonts.get(j);
                        if (CommonUtils.areEqual(((FontEntry) font).weight, lower)) {
                           matching.add(font);
                        }
                     }
                  } else {
                     TextWeight highThreshold = TextWeight.HIGH_THRESHOLD;
                     if (weight.compareTo(highThreshold) > 0) {
                        // Heavy request: prefer the closest heavier weight, then the closest lighter one.
                        int count = fonts.size();
                        TextWeight lower = null;
                        TextWeight higher = null;
                        for (int j = 0; j < count; j++) {
                           TextWeight candidate = ((FontEntry) fonts.get(j)).weight;
                           int value = candidate.value;
                           if (CommonUtils.compare(value, target) < 0) {
                              if (lower == null || CommonUtils.compare(value, lower.value) > 0) {
                                 lower = candidate;
                              }
                           } else {
                              if (CommonUtils.compare(value, target) <= 0) {
                                 lower = candidate;
                                 higher = lower;
                                 break;
                              }
                              if (higher == null || CommonUtils.compare(value, higher.value) < 0) {
                                 higher = candidate;
                              }
                           }
                        }
                        // Here the heavier neighbour wins: target 800 with weights 400, 700 and
                        // 900 gives lower 700 and higher 900, so 900 is chosen.
                        if (higher != null) {
                           lower = higher;
                        }
                        matching = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int j = 0; j < filterCount; j++) {
                           Object font = fonts.get(j);
                           if (CommonUtils.areEqual(((FontEntry) font).weight, lower)) {
                              matching.add(font);
                           }
                        }
                     } else {
                        // Middle request: first look only at weights up to the upper threshold.
                        int count = fonts.size();
                        TextWeight lower = null;
                        TextWeight higher = null;
                        for (int j = 0; j < count; j++) {
                           TextWeight candidate = ((FontEntry) fonts.get(j)).weight;
                           // Weights above HIGH_THRESHOLD are skipped in this pass, and among the
                           // rest the closest heavier weight wins over the closest lighter one.
                           if (CommonUtils.compare(candidate.value, highThreshold.value) <= 0) {
                              int value = candidate.value;
                              if (CommonUtils.compare(value, target) < 0) {
                                 if (lower == null || CommonUtils.compare(value, lower.value) > 0) {
                                    lower = candidate;
                                 }
                              } else {
                                 if (CommonUtils.compare(value, target) <= 0) {
                                    lower = candidate;
                                    higher = lower;
                                    break;
                                 }
                                 if (higher == null || CommonUtils.compare(value, higher.value) < 0) {
                                    higher = candidate;
                                 }
                              }
                           }
                        }
                        if (higher != null) {
                           lower = higher;
                        }
                        matching = new ArrayList<>(fonts.size());
                        int filterCount = fonts.size();
                        for (int j = 0; j < filterCount; j++) {
                           Object font = fonts.get(j);
                           if (CommonUtils.areEqual(((FontEntry) font).weight, lower)) {
                              matching.add(font);
                           }
                        }
                        if (matching.isEmpty()) {
                           // Nothing at or below the threshold: look at weights from the threshold up.
                           TextWeight minWeight = TextWeight.HIGH_THRESHOLD;
                           int heavyCount = fonts.size();
                           TextWeight heavyLower = null;
                           TextWeight heavyHigher = null;
                           for (int j = 0; j < heavyCount; j++) {
                              TextWeight candidate = ((FontEntry) fonts.get(j)).weight;
                              // minWeight is never null here, so only weights at or above
                              // HIGH_THRESHOLD count, again with the heavier neighbour winning.
                              if (minWeight == null || CommonUtils.compare(candidate.value, minWeight.value) >= 0) {
                                 int value = candidate.value;
                                 if (CommonUtils.compare(value, target) < 0) {
                                    if (heavyLower == null || CommonUtils.compare(value, heavyLower.value) > 0) {
                                       heavyLower = candidate;
                                    }
                                 } else {
                                    if (CommonUtils.compare(value, target) <= 0) {
                                       heavyLower = candidate;
                                       heavyHigher = heavyLower;
                                       break;
                                    }
                                    if (heavyHigher == null || CommonUtils.compare(value, heavyHigher.value) < 0) {
                                       heavyHigher = candidate;
                                    }
                                 }
                              }
                           }
                           if (heavyHigher != null) {
                              heavyLower = heavyHigher;
                           }
                           matching = new ArrayList<>(fonts.size());
                           int heavyFilterCount = fonts.size();
                           for (int j = 0; j < heavyFilterCount; j++) {
                              Object font = fonts.get(j);
                              if (CommonUtils.areEqual(((FontEntry) font).weight, heavyLower)) {
                                 matching.add(font);
                              }
                           }
                        }
                     }
                  }
               }
               TypefaceCache cache = listAdapter.cache;
               ResultPair pair;
               // Only the first matching font is used; with no match the fallback typeface becomes
               // the result.
               if (matching.size() > 0) {
                  FontEntry font = (FontEntry) matching.get(0);
                  font.getClass();
                  LockObject lock = (LockObject) cache.lock;
                  Object typeface;
                  lookup: {
                     // The lock is held only for the lookup: the LRU store is checked first, then
                     // the permanent store.
                     synchronized (lock) {
                        loader.getClass();
                        CacheKey key = new CacheKey(font);
                        CachedTypeface entry = (CachedTypeface) ((LruStore) cache.lru).get(key);
                        if (entry == null) {
                           entry = (CachedTypeface) ((ArrayMapStore) cache.permanent).get(key);
                        }
                        // A cached entry ends the lookup even when its value is null, so a font
                        // that failed before is not loaded again.
                        if (entry != null) {
                           typeface = entry.value;
                           break lookup;
                        }
                     }
                     try {
                        // Loading runs outside the lock, so two callers that miss at the same time
                        // may both load the font; any exception switches to the fallback typeface.
                        typeface = loader.loadBlocking(font);
                     } catch (Exception e) {
                        typeface = fallback.resolve(request);
                     }
                     cache.getClass();
                     loader.getClass();
                     CacheKey key = new CacheKey(font);
                     synchronized ((LockObject) cache.lock) {
                        // A null result goes to the permanent store and a loaded typeface goes to
                        // the LRU store, so null entries are not evicted.
                        if (typeface == null) {
                           ((ArrayMapStore) cache.permanent).put(key, new CachedTypeface(null));
                        } else {
                           ((LruStore) cache.lru).put(key, new CachedTypeface(typeface));
                        }
                     }
                  }
                  // A null typeface, whether cached or freshly loaded, is replaced by the fallback
                  // before synthesis applies the requested weight and style.
                  Object resolved = typeface == null ? fallback.resolve(request) : typeface;
                  Object synthesized = CommonUtils.synthesize(request.synthesis, resolved, font, request.weight,
                        request.style);
                  pair = new ResultPair(null, synthesized);
               } else {
                  Object resolved = fallback.resolve(request);
                  pair = new ResultPair(null, resolved);
               }
               List pending = (List) pair.first;
               Object initial = pair.second;
               // Without a pending list the result is immediate; otherwise an async loader is
               // started undispatched in the adapter's scope with the initial typeface and the
               // completion callback, and the result wraps that loader.
               if (pending == null) {
                  result = new ImmediateResult(initial, true);
               } else {
                  TypefaceCache asyncCache = listAdapter.cache;
                  AsyncFontLoader asyncLoader = new AsyncFontLoader(pending, initial, request, asyncCache,
                        onAsyncCompletion, loader);
                  Coroutines.launch(listAdapter.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                        new AsyncFontLoadTask(asyncLoader, null, 13), 1);
                  result = new AsyncResult(asyncLoader);
               }
            }
            if (result == null) {
               FontFactory platform = (FontFactory) resolver.platform.loader;
               FamilyBase requestFamily = request.family;
               int requestStyle = request.style;
               TextWeight requestWeight = request.weight;
               ImmediateResult immediate;
               platformLookup: {
                  Typeface typeface;
                  // A null family or the default family is built from weight and style alone, a
                  // generic family uses its own request, and any other type gives no typeface.
                  if (requestFamily != null && !(requestFamily instanceof DefaultFamily)) {
                     if (!(requestFamily instanceof GenericFamily)) {
                        immediate = null;
                        break platformLookup;
                     }
                     typeface = platform.createFromRequest((GenericFamily) requestFamily, requestWeight, requestStyle);
                  } else {
                     typeface = platform.createFromStyle(requestWeight, requestStyle);
                  }
                  immediate = new ImmediateResult(typeface, true);
               }
               if (immediate != null) {
                  result = immediate;
               } else {
                  // Reaching this point means no path could produce a typeface for the request.
                  Errors.fail("Could not load font");
                  result = null;
               }
            }
            return result;
         }
         default: {
            DelayedHost host = (DelayedHost) this.first;
            DelayedTask task = (DelayedTask) this.second;
            Throwable cause = (Throwable) arg;
            // Reached for every kind not listed above; it removes the captured task's pending
            // callbacks from the host's handler, whatever the cause.
            host.handler.removeCallbacks(task);
            return UnitResult.INSTANCE;
         }
      }
   }

   /**
    * General constructor: callers pass a kind and the two values that case casts, in the order it
    * expects.
    */
   public ContinuationBody(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
