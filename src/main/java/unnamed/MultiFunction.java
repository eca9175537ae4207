/*
 * Packs many unrelated one-argument functions into one Function1. The kind fixed at construction
 * picks a branch of invoke, the captured object acts as that branch's receiver, and the call
 * argument supplies its input. Branches close or clear resources, build dispose actions, answer
 * predicates, rewrite editor state through masked copies, schedule background work, route
 * navigation entries, scale layers and turn drag deltas into scroll. Side-effecting branches
 * mostly return UnitValue.INSTANCE, predicates return booleans, and some branches return null when
 * they cannot produce a result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.feature.offlineocr.OcrSessionMaintenanceWorker;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

public final class MultiFunction implements Function1 {
    // Selects which of the bundled functions invoke runs.
    public final int kind;
    /**
     * Receiver of the chosen branch; its expected type depends on kind, and a mismatch fails with
     * a ClassCastException when invoke runs.
     */
    public final Object captured;

    /**
     * Always selects kind 6, the cookie key comparison, and the first argument is not kept.
     */
    public MultiFunction(SessionCookieJar normalizer, CookieEntry item) {
        this.kind = 6;
        this.captured = item;
    }

    public MultiFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** invoke under the name RecordingCoordinator calls its start check by. */
    public final Object apply(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object p0) {
        // These locals hold defaults shared by the branches: index for the queue search, consumed
        // for drag, and fallback as the answer when no predicate is set. Result starts as null, so
        // branches that find nothing return null.
        int index = 0;
        float consumed = 0.0F;
        boolean fallback = true;
        LayoutSnapshot shifted = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.captured;
        switch (this.kind) {
            case 0:
                ((Builders2Closeable) target).close();
                return unit;
            case 1: {
                // RecordingCoordinator's start check (SharedUtils builds it over the image translation session): only
                // while the session is enabled and its task's image request id equals uuid.
                FeatureSession controller = (FeatureSession) target;
                UUID uuid = (UUID) p0;
                uuid.getClass();
                boolean matches = false;
                if (controller.isEnabled()) {
                    TranslationTaskManager session = controller.getSession().getValue();
                    if (session != null) {
                        UiState2 sessionState = session.getState().getValue();
                        if (sessionState != null) {
                            ImageTranslationTask current = sessionState.getTask();
                            if (current != null) {
                                result = current.imageRequestId;
                            }
                        }
                    }
                    if (Equality.equalsNullSafe(result, uuid)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 2: {
                EdgeClipNode node = (EdgeClipNode) target;
                DrawCacheScope scope = (DrawCacheScope) p0;
                // Edge height is stored in dp and becomes pixels by multiplying it with the
                // scope's density.
                float edgeHeight = ((DpValue) node.edgeHeight.read()).value;
                float edgePx = scope.getDensity() * edgeHeight;
                PathHolder shapePath = Paths.create();
                Style shape = node.shape;
                // An explicit shape on the node wins; otherwise a shape is read through
                // SharedHelpers.readLocal and resolved with the default key.
                ShapeOutline outline = (shape == null
                        ? ShapeResolver.resolveShape((ShapeSet) SharedHelpers.readLocal(node, ShapeResolver.converter), ShapeKeys.DEFAULT_KEY)
                        : shape)
                        .createOutline(scope.host.getSize(), scope.host.getLayoutDirection(), scope);
                // The outline is copied into shapePath according to its kind: rectangle, rounded
                // rectangle or general path.
                if (outline instanceof RectOutline) {
                    PathHolder.addRect(shapePath, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    PathHolder.addRoundRect(shapePath, ((RoundedOutline) outline).roundRect);
                } else {
                    // An outline of any other kind goes to Errors.unreachable, and the branch
                    // returns null.
                    if (!(outline instanceof PathOutline)) {
                        Errors.unreachable();
                        return result;
                    }
                    PathHolder.addPath(shapePath, ((PathOutline) outline).path);
                }
                // The edge strip spans the full width and the bottom edgePx of the height. With
                // density 2, edgeHeight 8 and a 300 by 100 size, edgePx is 16 and the rect runs
                // from (0, 84) to (300, 100).
                PathHolder edgePath = Paths.create();
                // The size is packed as two floats: width in the high bits, height in the low bits.
                float top = Float.intBitsToFloat((int) (scope.host.getSize() & 0xffffffffL)) - edgePx;
                float right = Float.intBitsToFloat((int) (scope.host.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (scope.host.getSize() & 0xffffffffL));
                // Any NaN edge is passed to Paths.reportError before the rect is set.
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    Paths.reportError("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created only on first use and reused after that.
                if (edgePath.rect == null) {
                    edgePath.rect = new RectF();
                }
                RectF rect = edgePath.rect;
                rect.getClass();
                rect.set(0.0F, top, right, bottom);
                Path path = edgePath.path;
                RectF edgeRect = edgePath.rect;
                edgeRect.getClass();
                path.addRect(edgeRect, Path.Direction.CCW);
                PathHolder clipPath = Paths.create();
                // The clip path combines the edge strip with the shape outline using op code 1,
                // and the draw callback built from it and the node gives the branch's result.
                clipPath.op(edgePath, shapePath, 1);
                result = scope.onDraw(new DrawCallback(3, clipPath, node));
                return result;
            }
            case 3: {
                ScopedRequestQueue scopedRequestQueue = (ScopedRequestQueue) target;
                QueuedRequest request = (QueuedRequest) p0;
                ConnectionHandle connection = request.connection;
                // The connection is closed and the field cleared, so the request no longer holds
                // the closed handle.
                if (connection != null) {
                    connection.closeConnection();
                    request.connection = null;
                }
                ObjectArrayList objectArrayList = scopedRequestQueue.queue;
                Object[] elements = objectArrayList.elements;
                int size = objectArrayList.size;
                // This is a linear search for the first element equal to request; index becomes -1
                // when none matches, and then nothing is removed.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (Equality.equalsNullSafe(elements[index], request)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    objectArrayList.removeAt(index);
                }
                // onIdle runs whenever the queue ends up empty, even if the request was not in it.
                if (objectArrayList.size == 0) {
                    scopedRequestQueue.handler.onIdle();
                }
                return unit;
            }
            case 4: {
                ReleasableSession session = (ReleasableSession) target;
                ((String) p0).getClass();
                // The released flag is set before release(true), so a second call finds it set and
                // does nothing, and a null session is skipped.
                if (session != null && !session.released) {
                    session.released = true;
                    session.release(true);
                }
                return unit;
            }
            case 5: {
                BrisarelApplication application = (BrisarelApplication) target;
                String sessionId = (String) p0;
                sessionId.getClass();
                WorkManager scheduler = WorkManager.getInstance(application);
                scheduler.getClass();
                String uniqueName = "offline-ocr-maintenance:".concat(sessionId);
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(OcrSessionMaintenanceWorker.class);
                LinkedHashMap map = new LinkedHashMap<>();
                // The id is checked (as the worker checks it) before it goes into input data or a
                // tag. A rejected id leaves result null.
                if (RequestIds.isValidRequestId(sessionId)) {
                    map.put("session_id", sessionId);
                    // build() checks the data's size, as WorkManager does for any input.
                    Data data = new Data.Builder().putAll(map).build();
                    builder.setInputData(data);
                    // Constraints.NONE lets the work run without waiting for any device condition.
                    Constraints constraints = Constraints.NONE;
                    constraints.getClass();
                    builder.setConstraints(constraints);
                    String tag = "offline-ocr-maintenance:".concat(sessionId);
                    builder.addTag(tag);
                    OneTimeWorkRequest workRequest = builder.build();
                    // ExistingWorkPolicy.KEEP leaves a pending or running request with the same
                    // unique name in place and drops this one, so repeat calls for one session id
                    // do not queue a second job.
                    scheduler.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.KEEP, workRequest);
                    result = unit;
                } else {
                    Checks.fail("Invalid OCR session id");
                }
                return result;
            }
            case 6: {
                CookieEntry item = (CookieEntry) target;
                CookieEntry candidate = (CookieEntry) p0;
                candidate.getClass();
                // Matches by comparing the cookie keys that SessionCookieJar derives for both
                // entries.
                return SessionCookieJar.cookieKey(candidate).equals(SessionCookieJar.cookieKey(item));
            }
            case 7: {
                PanelController controller = (PanelController) target;
                // Wraps the controller in a DisposeAction of kind 10 and ignores the argument;
                // kinds 8, 14, 27 and 28 do the same with their own kind codes.
                return new DisposeAction(10, controller);
            }
            case 8: {
                SheetController controller = (SheetController) target;
                return new DisposeAction(12, controller);
            }
            // Acts as a constant function: the Integer argument is only null-checked and the
            // captured value is returned.
            case 9:
                ((Integer) p0).getClass();
                return target;
            case 10: {
                DragState drag = (DragState) target;
                // The incoming value is negated, and the return negates what was consumed, so the
                // caller sees amounts in its own sign.
                float delta = -(Float) p0;
                // Scroll is accepted only in a direction the state can move; otherwise consumed
                // stays 0 and nothing changes.
                if ((!(delta < 0.0F) || drag.canScrollBackward()) && (!(delta > 0.0F) || drag.canScrollForward())) {
                    // Pending scroll within plus or minus 0.5 counts as settled; anything larger
                    // on entry is reported as an internal error, but the drag goes on.
                    if (!(Math.abs(drag.pendingScroll) <= 0.5F)) {
                        InternalErrors.report("entered drag with non-zero pending scroll");
                    }
                    drag.dragging = true;
                    // Deltas under half a pixel just build up in pendingScroll. Once its magnitude
                    // passes 0.5, it is rounded to whole pixels, for example 3.4 to 3, and the
                    // layout is shifted by that amount.
                    if (Math.abs(drag.pendingScroll += delta) > 0.5F) {
                        float pending = drag.pendingScroll;
                        int round = Math.round(pending);
                        LayoutSnapshot next = ((LayoutSnapshot) drag.layoutState.getValue()).shiftBy(round, !drag.reversed);
                        // A shifted layout is used only if the layout itself shifts and, when a
                        // prefetched layout exists, that one shifts too; if either fails, result
                        // stays null.
                        if (next != null) {
                            LayoutSnapshot prefetch = drag.prefetchLayout;
                            if (prefetch != null) {
                                LayoutSnapshot shiftedPrefetch = prefetch.shiftBy(round, true);
                                if (shiftedPrefetch != null) {
                                    drag.prefetchLayout = shiftedPrefetch;
                                    shifted = next;
                                    result = shifted;
                                }
                            } else {
                                shifted = next;
                                result = shifted;
                            }
                        } else {
                            shifted = next;
                            result = shifted;
                        }
                        // On success, the shifted layout is applied, invalidation is signalled and
                        // the scroll is reported. Otherwise a remeasure is forced and the scroll
                        // is reported against the current layout. In both cases the amount
                        // reported is pending minus what is still pending.
                        if (result != null) {
                            drag.applyLayout(shifted, drag.reversed, true);
                            drag.invalidation.setValue(unit);
                            drag.dispatchScroll(pending - drag.pendingScroll, shifted);
                        } else {
                            Remeasurement remeasurement = drag.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            drag.dispatchScroll(pending - drag.pendingScroll, drag.currentLayout());
                        }
                    }
                    // Whatever is still pending beyond 0.5 is taken out of the consumed delta and
                    // dropped. For instance, with delta 3.4 and 2.0 left pending, consumed becomes
                    // 1.4 and the branch returns -1.4.
                    if (!(Math.abs(drag.pendingScroll) <= 0.5F)) {
                        delta -= drag.pendingScroll;
                        drag.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 11: {
                ItemPredicate predicate = (ItemPredicate) target;
                // With no predicate every item passes, since fallback is true.
                return predicate != null ? predicate.test(p0) : fallback;
            }
            case 12: {
                QueryScreenModel model = (QueryScreenModel) target;
                String query = (String) p0;
                query.getClass();
                // Writes the new query into the model's queryState.
                StateUpdates.update(model.queryState, query, null, 2);
                return unit;
            }
            case 13: {
                KeyPrefix keyPrefix = (KeyPrefix) target;
                int intValue = (Integer) p0;
                // Builds a key from prefix and number; for example, prefix row and 5 give row-5.
                return keyPrefix.prefix + "-" + intValue;
            }
            case 14: {
                PickerController controller = (PickerController) target;
                ((DisposableScope) p0).getClass();
                return new DisposeAction(13, controller);
            }
            case 15: {
                TextStyleOption option = (TextStyleOption) target;
                EditorState state = (EditorState) p0;
                state.getClass();
                // The mask 16379 is all fourteen bits (16383) minus 4, which clears only the bit
                // for the third field, where option is passed. The nulls and zeros in the other
                // positions sit under set bits.
                return EditorState.copy(state, null, 0L, option, null, null, null, 0, 0, null, null, null, null, null, null, 16379);
            }
            case 16: {
                ColorOption option = (ColorOption) target;
                EditorState state = (EditorState) p0;
                state.getClass();
                // 16351 is 16383 minus 32, which clears only the bit for the sixth field, the
                // position of option.
                return EditorState.copy(state, null, 0L, null, null, null, option, 0, 0, null, null, null, null, null, null, 16351);
            }
            case 17: {
                AlignmentOption option = (AlignmentOption) target;
                EditorState state = (EditorState) p0;
                state.getClass();
                // 16127 is 16383 minus 256, which clears only the ninth field's bit, where option
                // goes.
                return EditorState.copy(state, null, 0L, null, null, null, null, 0, 0, option, null, null, null, null, null, 16127);
            }
            case 18: {
                EditorEntry entry = (EditorEntry) target;
                EditorState state = (EditorState) p0;
                state.getClass();
                // 15359 is 16383 minus 1024, which clears only the eleventh field's bit; that
                // field receives the old entries plus entry.
                return EditorState.copy(state, null, 0L, null, null, null, null, 0, 0, null, null,
                        CollectionUtils.plus(state.entries, entry), null, null, null, 15359);
            }
            case 19: {
                Exception error = (Exception) target;
                ((EditorState) p0).getClass();
                // The editor state is taken from the captured exception, which must be an
                // EditorException, and the argument is only null-checked.
                return ((EditorException) error).state;
            }
            case 20:
                // Returns the holder's stored result and ignores the argument.
                return ((ResultHolder) target).result;
            case 21:
                // The argument is unboxed as an index into the captured group collection.
                return ((MatchGroupCollection) target).get((Integer) p0);
            case 22: {
                AnimationValue animation = (AnimationValue) target;
                LayerScope layer = (LayerScope) p0;
                float floatValue = ((Number) animation.currentValue()).floatValue();
                float targetSize = ScaleMath.targetSize(layer, floatValue);
                float baseSize = ScaleMath.baseSize(layer, floatValue);
                // Scale is target size over base size, so 120 over 100 gives 1.2; a zero base
                // gives 1 rather than a division by zero.
                layer.setScale(baseSize == 0.0F ? 1.0F : targetSize / baseSize);
                layer.setOrigin(ScaleMath.ORIGIN);
                return unit;
            }
            case 23: {
                Dialog dialog = (ManagedDialog) target;
                // The dialog is shown as soon as the function runs, and the returned DisposeAction
                // of kind 14 holds it.
                dialog.show();
                return new DisposeAction(14, dialog);
            }
            case 24:
                ((ConnectionSlot) target).set(null);
                return unit;
            case 25: {
                RouteResolver resolver = (RouteResolver) target;
                NavEntry entry = (NavEntry) p0;
                entry.getClass();
                ArgumentBundle arguments = entry.arguments;
                Destination destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                // Entries without a destination yield null.
                if (destination != null) {
                    arguments.snapshot();
                    // A null resolution yields null, and the same destination returns the entry
                    // unchanged. A different destination gets a new entry from the resolver's
                    // factory, with the arguments bound to it.
                    Destination resolved = resolver.resolve(destination);
                    if (resolved != null) {
                        if (resolved.equals(destination)) {
                            result = entry;
                        } else {
                            result = resolver.factory().create(resolved, resolved.bind(arguments.snapshot()));
                        }
                    }
                }
                return result;
            }
            case 26:
                ((EventSink) target).accept((EventRecord) p0);
                // Always reports the event as handled by returning true.
                return Boolean.TRUE;
            case 27: {
                OverlayController controller = (OverlayController) target;
                ((DisposableScope) p0).getClass();
                return new DisposeAction(15, controller);
            }
            case 28: {
                BannerController controller = (BannerController) target;
                ((DisposableScope) p0).getClass();
                return new DisposeAction(17, controller);
            }
            // Every kind not listed above, including any value past 28, treats the argument as a
            // MotionEvent for the target's handler.
            default: {
                TouchTarget touchTarget = (TouchTarget) target;
                MotionEvent event = (MotionEvent) p0;
                ((GestureHandler) touchTarget.getHandler()).onTouch(event);
                return unit;
            }
        }
    }

    /**
     * The third argument is accepted but not stored.
     */
    public MultiFunction(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
    }
}
