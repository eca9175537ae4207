package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Holds one of several small actions; kind picks the branch in a(), and the three argument slots
 * are cast to whatever that branch expects, so the slot order must match the kind.
 */
public final class ReviewSelectionAction implements Action {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;


    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        int i = kind;
        am7 unit = am7.a;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        // Any kind without its own case lands in default, which detaches the attach-state listener
        // from the view and removes the container listener from its list.
        switch (i) {
            default: {
                View view = (ComposeView) first;
                vf listener = (vf) second;
                PoolingContainerListener containerListener = (PoolingContainerListener) third;
                view.removeOnAttachStateChangeListener(listener);
                cc5.m(view).a.remove(containerListener);
                return unit;
            }
            case 17: {
                dn6 state = (dn6) first;
                qk0 factory = (qk0) second;
                vl2 callback = (vl2) third;
                // The config is read only when the value in state.e reports c(); otherwise it is
                // null and mode stays 0.
                bn6 config = ((an6) state.e.getValue()).c() ? (bn6) state.f.getValue() : null;
                int mode;
                // Mode 1 stays 1 and mode 0 stays 0. Any other config.h value is passed to the
                // factory unchanged.
                if (config != null) {
                    mode = config.h;
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            qb4.i("kotlin.Unit");
                            return null;
                        }
                    } else {
                        mode = 0;
                    }
                } else {
                    mode = 0;
                }
                return factory.a(mode, config, false, callback, null, (Map) state.c.getValue(), (Map) state.d.getValue());
            }
            case 16: {
                lh2 callback = (lh2) first;
                cx4 submitted = (cx4) second;
                aw6 text = (cx4) third;
                // The submitted flag is set before the callback runs, so the callback already sees
                // it as true.
                submitted.setValue(Boolean.TRUE);
                callback.b((String) text.getValue());
                return unit;
            }
            case 15: {
                ClickHandler clickHandler = (ClickHandler) first;
                lh2 callback = (lh2) second;
                LabeledOption option = (LabeledOption) third;
                clickHandler.clearFocus();
                callback.b(option);
                return unit;
            }
            case 14: {
                ClickHandler clickHandler = (ClickHandler) first;
                Checkable checkboxState = (Checkable) second;
                jh2 action = (jh2) third;
                clickHandler.clearFocus();
                // The click handler is reset whether or not the box is checked. The action runs
                // only when it is checked.
                if (checkboxState.isChecked()) {
                    action.a();
                }
                return unit;
            }
            case 13: {
                nj2 anchor = (nj2) first;
                hr6 slots = (hr6) second;
                ud5 source = (ud5) third;
                // A null anchor skips the repositioning of slots before the frames are collected.
                if (anchor != null) {
                    slots.a(slots.c(anchor) - slots.t);
                }
                List frames = oj0.f(slots, null, slots.t, null);
                d21 last = (d21) gx0.Z0(frames);
                Integer marker;
                if (last != null) {
                    marker = last.b;
                } else {
                    marker = null;
                }
                List extra = source.j(marker);
                // When a marker exists, the first extra entry is replaced by a new d21 that keeps
                // its a value and carries the marker. The remaining entries keep their order.
                if (marker != null && !extra.isEmpty()) {
                    d21 head = (d21) gx0.O0(extra);
                    List rest = gx0.K0(extra, 1);
                    int headValue = head.a;
                    extra = gx0.g1(hx0.f0(new d21(headValue, null, marker)), rest);
                }
                // The result lists the collected frames first, then the extra entries.
                return new b21(gx0.g1(frames, extra), source.n());
            }
            case 12: {
                OfflinePhrase offlinePhrase = (OfflinePhrase) first;
                jh2 action = (jh2) second;
                cx4 state = (cx4) third;
                // A present phrase only clears the state. The action, which may be null, runs only
                // when there is no phrase.
                if (offlinePhrase != null) {
                    state.setValue(null);
                    return unit;
                }
                if (action == null) return unit;
                action.a();
                return unit;
            }
            case 11: {
                CacheEntry ocrSessionController = (CacheEntry) first;
                jh2 action = (jh2) second;
                cx4 state = (cx4) third;
                // While the flag is true, a call only clears it. Pausing and the action happen on
                // the next call.
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
                ocrSessionController.pause();
                action.a();
                return unit;
            }
            case 10: {
                aw6 screen = (cx4) first;
                ResultStore clipboard = (ResultStore) second;
                cx4 state = (cx4) third;
                String text = ReviewSelection.selectedText((ScreenState) screen.getValue());
                if (text == null) return unit;
                String copied = null;
                // Null text, or text for which hy6.Z holds, leaves both the clipboard and the
                // state untouched.
                if (!hy6.Z(text)) {
                    copied = text;
                }
                if (copied == null) return unit;
                ((AndroidResultStore) clipboard).c(new dm(copied));
                state.setValue(new ReviewState2(ReviewSelection.selectionKey((ScreenState) screen.getValue()), ReviewPageInfo.Copied));
                return unit;
            }
            case 9: {
                NotificationListViewModel notificationListViewModel = (NotificationListViewModel) first;
                Router router = (Router) second;
                jh2 action = (jh2) third;
                // Dismissal always happens first. The fallback action runs only when navigateUp
                // returns false.
                notificationListViewModel.dismiss();
                if (router.navigateUp()) return unit;
                action.a();
                return unit;
            }
            case 8: {
                lh2 block = (lh2) first;
                q15 node = (q15) second;
                m46 changed = (m46) third;
                // The block writes into the shared scope q15.a1, and the node's cached shape, clip
                // and bounds are compared with what it produced.
                oa6 scope = q15.a1;
                block.b(scope);
                boolean sameShape = f93.k(node.M0, scope.r0);
                boolean clipChanged = node.P0 != scope.s0;
                ye5 outline = scope.r0.a(scope.u0, scope.x0, scope.w0);
                scope.A0 = outline;
                boolean sameBounds = f93.k(node.O0, outline != null ? outline.e() : null);
                // changed.X is true exactly when the outline bounds differ from the node's cached
                // bounds.
                changed.X = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    node.M0 = scope.r0;
                    node.P0 = scope.s0;
                    ye5 currentOutline = scope.A0;
                    j46 zero = j46.e;
                    j46 bounds = null;
                    if (currentOutline != null) {
                        bounds = currentOutline.e();
                    }
                    // A missing outline or missing bounds falls back to j46.e for both the cached
                    // and the rounded bounds.
                    if (bounds == null) {
                        bounds = zero;
                    }
                    node.O0 = bounds;
                    j46 pixelBounds = zero;
                    ye5 latestOutline = scope.A0;
                    if (latestOutline != null) {
                        j46 rect = latestOutline.e();
                        if (rect != null) {
                            t73 rounded = td4.H(rect);
                            pixelBounds = new j46(rounded.a, rounded.b, rounded.c, rounded.d);
                        }
                    }
                    node.N0 = pixelBounds;
                    // x0.G() is skipped on the node's first pass, because Q0 is only set below.
                    // After that it runs when the clip flag changed, or when clipping is on and
                    // the shape changed.
                    if (node.Q0 && (clipChanged || node.P0 && !sameShape)) {
                        node.x0.G();
                    }
                }
                node.Q0 = true;
                return unit;
            }
            case 7: {
                dp6 sheetState = (dp6) first;
                d91 coroutineScope = (d91) second;
                dp6 targetState = (dp6) third;
                // The coroutine is launched only if the sheet's check accepts Expanded. The click
                // is reported as handled in either case.
                if ((Boolean) ((lh2) sheetState.d.d).b(ep6.Expanded)) {
                    td4.z(coroutineScope, null, null, new es4(targetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 6: {
                lh2 onSelect = (lh2) first;
                PlanOption planOption = (PlanOption) second;
                BillingPeriod billingPeriod = (BillingPeriod) third;
                if (onSelect == null) return unit;
                onSelect.b(new MembershipItem(planOption.plan.id, billingPeriod));
                return unit;
            }
            case 5: {
                jh2 enabled = (jh2) first;
                SelectionController controller = (SelectionController) second;
                String id = (String) third;
                // Checks run in order and stop at the first false, so isSelectable is never asked
                // while disabled or for a different id.
                if (!((Boolean) enabled.a()).booleanValue()) return false;
                if (!f93.k(controller.selectedId, id)) return false;
                if (!((Boolean) controller.isSelectable.b(id)).booleanValue()) return false;
                return true;
            }
            case 4: {
                UrlOpener launcher = (UrlOpener) first;
                PurchaseChannel channel = (PurchaseChannel) second;
                cx4 failed = (cx4) third;
                // The failure flag is cleared before each attempt so an earlier failure does not
                // linger. Only these three exceptions set it; any other exception propagates.
                failed.setValue(Boolean.FALSE);
                try {
                    launcher.openUrl(ChunkMatcher.buildLaunchIntent(channel));
                    return unit;
                }
                catch (ActivityNotFoundException | IllegalArgumentException | SecurityException exception) {
                    failed.setValue(Boolean.TRUE);
                    return unit;
                }
            }
            case 3: {
                jh2 enabled = (jh2) first;
                CheckoutController controller = (CheckoutController) second;
                String id = (String) third;
                if (!((Boolean) enabled.a()).booleanValue()) return false;
                if (!((Boolean) controller.isSelectable.b(id)).booleanValue()) return false;
                return true;
            }
            case 2: {
                jh2 enabled = (jh2) first;
                CheckoutController checkoutController = (CheckoutController) second;
                String id = (String) third;
                if (!((Boolean) enabled.a()).booleanValue()) return false;
                if (!((Boolean) checkoutController.isSelectable.b(id)).booleanValue()) return false;
                return true;
            }
            case 1: {
                ResultStore clipboard = (ResultStore) first;
                String text = (String) third;
                Context context = (Context) second;
                ((AndroidResultStore) clipboard).c(new dm(text));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(2131690705), 0).show();
                return unit;
            }
            case 0: {
                byte[] bytes = (byte[]) first;
                Context context = (Context) second;
                PurchaseSession screenState = (PurchaseSession) third;
                if (bytes == null) return unit;
                PurchaseChannel channel = screenState.channel;
                // Below API 29 nothing is saved and no toast is shown. relative_path and
                // is_pending are MediaStore columns from API 29 on.
                if (Build.VERSION.SDK_INT < 29) return unit;
                // PNG files start with 0x89 'P'
                boolean isPng = bytes.length > 4 && bytes[0] == -119 && bytes[1] == 80;
                ContentValues values = new ContentValues();
                values.put("_display_name", "orbita-pay-" + channel.code + "." + (isPng ? "png" : "jpg"));
                values.put("mime_type", isPng ? "image/png" : "image/jpeg");
                values.put("relative_path", "Pictures/Orbita");
                // The entry stays pending, hidden from other apps, until the bytes are written. It
                // is then cleared to 0 below.
                values.put("is_pending", Integer.valueOf(1));
                ContentResolver contentResolver = context.getContentResolver();
                Object result;
                try {
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        // A null URI or stream becomes an exception, which the outer catch turns
                        // into the failure toast.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    try {
                        OutputStream stream = contentResolver.openOutputStream(uri);
                        if (stream == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        try {
                            stream.write(bytes);
                        }
                        catch (Throwable throwable) {
                            me4.J(stream, throwable);
                            throw throwable;
                        }
                        stream.close();
                        ContentValues doneValues = new ContentValues();
                        doneValues.put("is_pending", Integer.valueOf(0));
                        result = contentResolver.update(uri, doneValues, null, null);
                    }
                    catch (Exception exception) {
                        // drop the half-written entry before reporting the failure
                        contentResolver.delete(uri, null, null);
                        // Rethrown so the outer catch records it as a FailureResult failure.
                        throw exception;
                    }
                }
                catch (Throwable throwable) {
                    result = new FailureResult(throwable);
                }
                // Any FailureResult result shows the failure message. The row count from update shows the
                // success message.
                Toast.makeText(context, context.getString(!(result instanceof FailureResult) ? 2131690713 : 2131690711), 0).show();
                return unit;
            }
        }
    }

    /**
     * Kind-1 constructor. The context goes into the second slot and the text into the third,
     * matching the casts in case 1.
     */
    public ReviewSelectionAction(ResultStore clipboard, String text, Context context) {
        this.kind = 1;
        this.firstArg = clipboard;
        this.thirdArg = text;
        this.secondArg = context;
    }

    public ReviewSelectionAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
