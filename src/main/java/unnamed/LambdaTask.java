/*
 * Zero-argument action that dispatches on mode to one of many small closures, casting first and
 * second to the types that closure needs. Modes 0 to 28 each have their own case, and any other
 * value runs the default, a composition-path lookup. Most cases act for side effects and return
 * Unit. Several return data instead: a key-event result, an opened stream, a boolean, a style
 * value, a rectangle, or a path through the composer's group table. The casts are not checked in
 * advance, so a mismatched mode and argument pair fails with ClassCastException when invoked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraManager;
import android.view.KeyEvent;

import cn.brisarel.mobile.feature.auth.PhoneBindingContinuation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LambdaTask implements Action {
   /**
    * Chooses the case in invoke; first and second must match the types that case casts them to.
    */
   public final int mode;
   public final Object first;
   public final Object second;

   public LambdaTask(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      switch(mode) {
      case 0:
         ((Function1)this.first).invoke(((ValueBox)this.second).value);
         return Unit.INSTANCE;
      case 1: {
         IdentityManagementState identity = (IdentityManagementState)this.first;
         LoginViewModel viewModel = (LoginViewModel)this.second;
         // Phone binding needs a valid code and restarts the resend timer first. Every other
         // editor type takes the email path below.
         if (identity.editor == IdentityType.Phone) {
            viewModel.updateResendTimer();
            MutableState2 stateFlow = viewModel.stateFlow;
            IdentityManagementState current = (IdentityManagementState)stateFlow.getValue();
            // The request goes ahead only if the latest state passes validation, has an account
            // with a user id, and the view model still considers this generation and account
            // current. Otherwise the call does nothing.
            if (current.isCodeValid()) {
               IdentityInfo account = current.account;
               if (account != null) {
                  String accountId = account.userId;
                  if (accountId != null) {
                     long generation = viewModel.requestGeneration;
                     if (viewModel.isCurrent(generation, accountId)) {
                        // requireNonNull throws NullPointerException if there are no valid phone
                        // digits or no OTP token yet, so both must be present before this point.
                        PhoneIdentityRequest request = new PhoneIdentityRequest(Objects.requireNonNull(current.getValidPhoneDigits()), current.country, Objects.requireNonNull(viewModel.otpToken), current.code, current.password);
                        // The updated state copy is written before the coroutine starts, so
                        // observers see the change before any network result arrives.
                        stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, true, 0, false, false, null, 15359));
                        // The generation, account id and state snapshot are captured into the
                        // coroutine. The job is kept in pendingJob.
                        viewModel.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null, new PhoneBindingContinuation(viewModel, generation, accountId, current, request, null), 3);
                     }
                  }
               }
            }
         } else {
            // Same checks and launch as the phone path, without the resend timer or request
            // object, using isEmailSubmittable as the gate.
            MutableState2 stateFlow = viewModel.stateFlow;
            IdentityManagementState current = (IdentityManagementState)stateFlow.getValue();
            if (current.isEmailSubmittable()) {
               IdentityInfo account = current.account;
               if (account != null) {
                  String accountId = account.userId;
                  if (accountId != null) {
                     long generation = viewModel.requestGeneration;
                     if (viewModel.isCurrent(generation, accountId)) {
                        stateFlow.compareAndSet(null, IdentityManagementState.copy(current, null, null, null, null, null, null, null, null, false, true, 0, false, false, null, 15359));
                        viewModel.pendingJob = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null, new CoroutineTask2(viewModel, generation, accountId, current, null, 2), 3);
                     }
                  }
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 2: {
         PendingChange change = (PendingChange)this.first;
         ModifierHolder holder = (ModifierHolder)this.second;
         // Commits the pending change before clearing the holder.
         change.commit();
         holder.setValue(null);
         return Unit.INSTANCE;
      }
      case 3:
         ((LoginViewModel)this.first).startLogin((IdentityInfo)this.second);
         return Unit.INSTANCE;
      case 4:
         ((CameraSink)this.first).accept((Camera)this.second);
         return Unit.INSTANCE;
      case 5:
         // Returns the key-event handler's result directly instead of Unit.
         return OwnerView.handleKeyEvent((OwnerView)this.first, (KeyEvent)this.second);
      case 6: {
         ScrollObservation observation = (ScrollObservation)this.first;
         AccessibilityBridge bridge = (AccessibilityBridge)this.second;
         AxisRange horizontal = observation.horizontal;
         AxisRange vertical = observation.vertical;
         Float oldHorizontal = observation.oldHorizontal;
         Float oldVertical = observation.oldVertical;
         float deltaX;
         // A delta is computed only when both the current range and the previously recorded value
         // exist; otherwise that axis counts as unmoved. Example: old horizontal 10, current 25
         // gives deltaX 15.
         if (horizontal != null && oldHorizontal != null) {
            deltaX = ((Number)horizontal.value.invoke()).floatValue() - oldHorizontal.floatValue();
         } else {
            deltaX = 0.0F;
         }

         float deltaY;
         if (vertical != null && oldVertical != null) {
            deltaY = ((Number)vertical.value.invoke()).floatValue() - oldVertical.floatValue();
         } else {
            deltaY = 0.0F;
         }

         // Bounds refresh and notification happen only on actual movement, so a zero delta on both
         // axes skips all of them.
         if (deltaX != 0.0F || deltaY != 0.0F) {
            int virtualId = bridge.toVirtualId(observation.semanticsId);
            NodeEntry primaryEntry = (NodeEntry)bridge.currentNodes().get(bridge.primaryFocusId);
            if (primaryEntry != null) {
               // boundsInScreen can throw IllegalStateException; it is caught so the secondary
               // focus node and the change notification still run.
               try {
                  NodeInfoWrapper primaryNode = bridge.primaryFocusNode;
                  if (primaryNode != null) {
                     Rect bounds = bridge.boundsInScreen(primaryEntry);
                     primaryNode.info.setBoundsInScreen(bounds);
                  }
               } catch (IllegalStateException ignored) {
                  // bounds are not available for this node
               }
            }

            NodeEntry secondaryEntry = (NodeEntry)bridge.currentNodes().get(bridge.secondaryFocusId);
            if (secondaryEntry != null) {
               try {
                  NodeInfoWrapper secondaryNode = bridge.secondaryFocusNode;
                  if (secondaryNode != null) {
                     Rect bounds = bridge.boundsInScreen(secondaryEntry);
                     secondaryNode.info.setBoundsInScreen(bounds);
                  }
               } catch (IllegalStateException ignored) {
                  // bounds are not available for this node
               }
            }

            // Invalidates the view once, after both focus-node bounds are updated.
            bridge.view.invalidate();
            NodeEntry changedEntry = (NodeEntry)bridge.currentNodes().get(virtualId);
            if (changedEntry != null) {
               TreeNode node = changedEntry.node;
               if (node != null) {
                  LayoutNode layoutNode = node.layoutNode;
                  if (layoutNode != null) {
                     // Ranges are recorded by virtual id and the change is reported only when the
                     // scrolled entry still maps to a layout node.
                     if (horizontal != null) {
                        bridge.horizontalRanges.put(virtualId, horizontal);
                     }

                     if (vertical != null) {
                        bridge.verticalRanges.put(virtualId, vertical);
                     }

                     bridge.notifyChanged(layoutNode);
                  }
               }
            }
         }

         // The old values are updated on every call, moved or not, so the next call measures its
         // delta from this position.
         if (horizontal != null) {
            observation.oldHorizontal = (Float)horizontal.value.invoke();
         }

         if (vertical != null) {
            observation.oldVertical = (Float)vertical.value.invoke();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         AssetReader reader = (AssetReader)this.first;
         EncryptedAssetKey key = (EncryptedAssetKey)this.second;
         // Returns the opened stream; the caller owns it and must close it.
         return reader.source.openStream(key);
      }
      case 8:
         ((JobHolder)this.first).value = ((Action)this.second).invoke();
         return Unit.INSTANCE;
      case 9:
         ((SubscriptionKey)this.first).send(this.second);
         return Unit.INSTANCE;
      case 10: {
         SessionRef session = (SessionRef)this.first;
         Action fallback = (Action)this.second;
         // The session's handler runs when a session exists; the fallback runs only when the
         // session is null.
         if (session != null) {
            session.handle().run();
         } else {
            fallback.invoke();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         VisibilityState visibility = (VisibilityState)this.first;
         ProfileRepository repository = (ProfileRepository)this.second;
         // The repository is refreshed only while visibility has not settled.
         if (!visibility.isSettled()) {
            repository.refresh();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         AudioRecordingViewModel model = (AudioRecordingViewModel)this.first;
         boolean granted = false;
         // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) only when audio
         // recording is already allowed.
         if (((Context)this.second).checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            granted = true;
         }

         // Acts only when the feature flag is on, no session is pending and the model is idle.
         // Otherwise the press is ignored.
         if ((Boolean)model.featureFlag.invoke() && model.pendingSessionId == null && model.isIdle()) {
            if (model.consentGranted()) {
               model.requestPermission(granted);
            } else {
               // Without consent, the permission request is stored as a pending action together
               // with the grant result, and the consent prompt is shown instead.
               model.pendingAction = new PendingAction.Permission(granted);
               model.showConsent();
            }
         }

         return Unit.INSTANCE;
      }
      case 13:
         ((Function1)this.first).invoke((PickedItem)this.second);
         return Unit.INSTANCE;
      case 14:
         ((Function1)this.first).invoke(((SelectionItem)this.second).value);
         return Unit.INSTANCE;
      case 15: {
         PredicateCheck check = (PredicateCheck)this.first;
         Job job = (Job)this.second;
         boolean passes = false;
         // Both conditions must hold, so a cancelled or completed job yields false even when the
         // check passes.
         if (((Boolean)check.check()).booleanValue() && job.isActive()) {
            passes = true;
         }

         return passes;
      }
      case 16:
         ((CallbackHolder)this.first).callback = (Action)this.second;
         return Unit.INSTANCE;
      case 17: {
         OutlineNode node = (OutlineNode)this.first;
         DrawingScope scope = (DrawingScope)this.second;
         // Rebuilds the outline from the current draw size, layout direction and the scope itself,
         // replacing the previous outline.
         node.outline = node.shape.createOutline(scope.drawParams.getSize(), scope.getLayoutDirection(), scope);
         return Unit.INSTANCE;
      }
      case 18: {
         CallbackRegistration registration = (CallbackRegistration)this.first;
         RegisteredCallback callback = (RegisteredCallback)this.second;
         CallbackRegistry registry = registration.registry;
         registry.getClass();
         // Removal and the empty check happen under the registry lock. onEmpty fires only on the
         // call whose removal actually empties the set, not on a repeated removal of an absent
         // callback.
         synchronized(registry.lock) {
            if (((LinkedHashSet)registry.callbacks).remove(callback) && ((LinkedHashSet)registry.callbacks).isEmpty()) {
               registry.onEmpty();
            }
         }

         return Unit.INSTANCE;
      }
      case 19: {
         y77 value = (y77)this.first;
         ModifierHolder holder = (ModifierHolder)this.second;
         // Writes the holder only when field b (compared packed) or field c differs, so equal
         // values cause no state write.
         if (!w87.packedEquals(value.b, ((y77)holder.getValue()).b) || !Equality.equalsNullSafe(value.c, ((y77)holder.getValue()).c)) {
            holder.setValue(value);
         }

         return Unit.INSTANCE;
      }
      case 20: {
         StyleOverride override = (StyleOverride)this.first;
         dm fallback = (dm)this.second;
         if (override != null) {
            rs6 transforms = override.transforms;
            boolean empty = transforms.isEmpty();
            dm text = override.value;
            // Transforms run in list order on a mutable box, each seeing the previous one's
            // output. An empty list leaves the value as is.
            if (!empty) {
               MutableStyleBox box = new MutableStyleBox(text);
               int size = transforms.size();

               for(int index = 0; index < size; ++index) {
                  ((Function1)transforms.get(index)).invoke(box);
               }

               text = box.value;
            }

            // The result is stored back on the override. A non-null result replaces the fallback;
            // a null result, or a null override, returns the fallback.
            override.value = text;
            if (text != null) {
               fallback = text;
            }
         }

         return fallback;
      }
      case 21: {
         CoroutineScope scope = (CoroutineScope)this.first;
         Dispatcher2 dispatcher = (Dispatcher2)this.second;
         // Starts the block without waiting for it and reports TRUE immediately.
         ComposeUtils3.launchAsyncStateWithDefaults(scope, null, null, new SuspendBlock(dispatcher, null, 0), 3);
         return Boolean.TRUE;
      }
      case 22: {
         Action provider = (Action)this.first;
         PositionedNode node = (PositionedNode)this.second;
         // A non-null rectangle from the provider wins. A missing provider or a null result falls
         // through to the node's own bounds.
         if (provider != null) {
            RectF2 rect = (RectF2)provider.invoke();
            if (rect != null) {
               return rect;
            }
         }

         // A detached node gives no bounds, so the result is null.
         if (!node.element().isAttached) {
            node = null;
         }

         Object bounds = null;
         if (node != null) {
            // The bounds start at packed offset 0 and take the node's coordinate size.
            bounds = RectFactory.of(0L, Closeables.sizeOf(node.coordinates));
         }

         return bounds;
      }
      case 23: {
         CameraController controller = (CameraController)this.first;
         CameraListener listener = (CameraListener)this.second;
         // The listener is removed from the list; the controller itself stays intact.
         controller.listeners.remove(listener);
         return Unit.INSTANCE;
      }
      case 24:
         ((CameraManager)this.first).unregisterAvailabilityCallback((CameraAvailabilityCallback)this.second);
         return Unit.INSTANCE;
      case 25: {
         CameraManagerHolder monitor = (CameraManagerHolder)this.first;
         AvailabilityListener listener = (AvailabilityListener)this.second;
         monitor.cameraManager.unregisterAvailabilityCallback(listener);
         return Unit.INSTANCE;
      }
      case 26:
         ((CameraManager)this.first).unregisterAvailabilityCallback((AvailabilityListener)this.second);
         return Unit.INSTANCE;
      case 27: {
         WorkerHandle handle = (WorkerHandle)this.first;
         UUID id = (UUID)this.second;
         OcrClient client = handle.client;
         client.getClass();
         // Posts a callback carrying the handle and work id to the client, then schedules work
         // with the handle's settings, client and executor.
         WorkCallback callback = new WorkCallback(16, handle, id);
         client.post(new Callback3(29, callback));
         WorkScheduler.schedule(handle.settings, handle.client, handle.executor);
         return Unit.INSTANCE;
      }
      case 28: {
         AssetStore store = (AssetStore)this.first;
         EncryptedAssetKey key = (EncryptedAssetKey)this.second;
         // Opens the key through the store's primary source; the caller owns the returned stream.
         return ((StreamSource)store.primary).openStream(key);
      }
      default: {
         // Finds the composition group that holds the target and returns the path of groups
         // leading to it, followed by the composer's parent path.
         ComposerRef ref = (ComposerRef)this.first;
         Object target = this.second;
         Composer composer = ref.composer;
         GroupTable table = composer.table;
         GroupReader reader = table.openReader();
         SlotPosition position = null;

         // Find the first group whose node or one of whose slots holds the target.
         try {
            search:
            for(int group = 0; group < table.groupCount; ) {
               if (reader.hasNode(group)) {
                  Object node = reader.node(group);
                  boolean matched = true;
                  // Matching uses identity, either directly or through a NodeWrapper's value,
                  // never equals, so an equal but distinct object is not found.
                  if (node != target) {
                     NodeWrapper wrapper;
                     if (node instanceof NodeWrapper) {
                        wrapper = (NodeWrapper)node;
                     } else {
                        wrapper = null;
                     }

                     matched = (wrapper != null ? wrapper.value : null) == target;
                  }

                  if (matched) {
                     position = new SlotPosition(group, null);
                     break;
                  }
               }

               int[] groups = reader.groups;
               int start = GroupIndexes.dataStart(groups, group);
               int next = group + 1;
               // The slot count is the next group's data start minus this group's, read from
               // offset 4 of the next group's five-int record, or slotsSize for the last group.
               // Example: start 10 and next start 14 give 4 slots.
               int count = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;

               for(int slot = 0; slot < count; ++slot) {
                  Object value = reader.slotAt(group, slot);
                  if (value != target) {
                     NodeWrapper wrapper;
                     if (value instanceof NodeWrapper) {
                        wrapper = (NodeWrapper)value;
                     } else {
                        wrapper = null;
                     }

                     if ((wrapper != null ? wrapper.value : null) != target) {
                        continue;
                     }
                  }

                  position = new SlotPosition(group, slot);
                  break search;
               }

               group = next;
            }
         } finally {
            // The reader is closed on every exit path, including a match or an exception.
            reader.close();
         }

         List list;
         // A node match carries a null slot, so the path ends at the group itself; a slot match
         // ends at that slot.
         if (position != null) {
            int group = position.group;
            Integer slot = position.slot;
            GroupReader pathReader = table.openReader();
            ArrayList path;

            try {
               path = CommonUtilsKt.collectPath(pathReader, group, slot);
            } finally {
               pathReader.close();
            }

            list = CollectionUtils.plus(path, composer.parentPath());
         } else {
            // With no match, an empty path is returned together with the composition info.
            list = EmptyLists.EMPTY;
         }

         return new CompositionPath(list, composer.compositionInfo);
      }
      }
   }
}
