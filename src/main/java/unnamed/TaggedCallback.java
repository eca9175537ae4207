/*
 * Bundles several unrelated callbacks in one class. Each method casts target to the type it needs,
 * and accept, apply_2 and h switch on kind to pick a branch. Calling a method whose cast does not
 * match target throws ClassCastException. The branches cover cue delivery, bitmap downscaling,
 * encrypted playback lookup, database helper creation, caption parsing, screen flash application
 * and buffering of image frames.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Set;

public final class TaggedCallback implements vw2, t76, vh2, f61, wb1, s07, nx2 {
    /**
     * Only accept, apply_2 and h read kind; any unmatched kind takes that switch's default branch.
     */
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void registerCallback() {
        zh2 handler = (zh2) this.target;
        synchronized (gs6.c) {
            // gs6.h is replaced by the result of CollectionUtils.plus inside the gs6.c lock, so
            // two registrations made under that lock cannot overwrite each other's result.
            gs6.h = CollectionUtils.plus(gs6.h, handler);
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object instance = this.target;
        switch (i) {
            case 6:
                vz6 sink = (vz6) instance;
                ea1 item = (ea1) obj;
                uz6 entry = new uz6(item.b, rb.A(item.a, item.c));
                // Every entry is added to sink.c, but sink.g sees it only when sink.j equals the
                // constant or item.d reaches sink.j; with j at 5000, an item at 4000 is stored but
                // not passed on.
                sink.c.add(entry);
                long j = sink.j;
                if (j == -9223372036854775807L || item.d >= j) {
                    sink.g(entry);
                }
                return;
            default:
                ((CuesConsumer) instance).c((ea1) obj);
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        int width;
        int height;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                Extra multiHolder = (Extra) obj2;
                Bitmap srcBitmap = (Bitmap) obj;
                int height2 = srcBitmap.getHeight();
                int width2 = srcBitmap.getWidth();
                // g33.a is tested on the larger side first; if it passes, each side that also
                // passes loses one pixel, so 4096x3000 with a(4096) true and a(3000) false becomes
                // 4095x3000.
                if (((g33) multiHolder.second).a(Math.max(height2, width2))) {
                    height2 = ((g33) multiHolder.second).a(height2) ? height2 - 1 : height2;
                    if (((g33) multiHolder.second).a(width2)) {
                        width = width2 - 1;
                        height = height2;
                    } else {
                        width = width2;
                        height = height2;
                    }
                    Bitmap bitmap = Bitmap.createScaledBitmap(srcBitmap, width, height, true);
                    srcBitmap = Build.VERSION.SDK_INT >= 31 ? bitmap.asShared() : bitmap;
                }
                // A bitmap that needs no change is returned as given, without asShared.
                return srcBitmap;
            default:
                q9 holder = (q9) obj2;
                Bitmap bitmap2 = (Bitmap) obj;
                int width3 = bitmap2.getWidth();
                int maxSize = holder.Y;
                // Scales by the smaller of the two ratios so both sides fit maxSize while keeping
                // the aspect ratio; 4000x3000 with maxSize 1000 uses 0.25 and gives 1000x750, with
                // sizes truncated by the int cast.
                if (width3 > maxSize || bitmap2.getHeight() > maxSize) {
                    int srcWidth = bitmap2.getWidth();
                    int srcHeight = bitmap2.getHeight();
                    float scale = Math.min((float) maxSize / srcWidth, (float) maxSize / srcHeight);
                    bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) (srcWidth * scale), (int) (srcHeight * scale), true);
                }
                // Unlike kind 2, asShared is applied on API 31+ even when no scaling happened.
                return Build.VERSION.SDK_INT >= 31 ? bitmap2.asShared() : bitmap2;
        }
    }

    @Override
    public final xb1 r() {
        BrisarelApplication brisarelApplication = (BrisarelApplication) this.target;
        Set set = TranslationPlaybackService.PLAYBACK_ACTIONS;
        PlatformPlaybackSnapshot platformPlaybackSnapshot = (PlatformPlaybackSnapshot) brisarelApplication.getPlaybackStore().state.getValue();
        // Every gap, from a missing snapshot to a null asset id, ends in Check.m and a null
        // return; a missing audio store delegate ends in Check.i instead.
        List list = platformPlaybackSnapshot != null ? platformPlaybackSnapshot.laoAssets : null;
        if (list != null) {
            PlaybackAsset asset = (PlaybackAsset) gx0.Q0(list);
            if (asset != null) {
                String str = asset.assetId;
                if (str != null) {
                    AudioAssetStore gateway = (AudioAssetStore) brisarelApplication.getAppState().audioStore.delegate;
                    if (gateway != null) {
                        fx.a(str);
                        return new EncryptedPlaybackSource(gateway, str);
                    }
                    Check.i("Required value was null.");
                    return null;
                }
                Check.m("No active encrypted playback owner");
                return null;
            }
            Check.m("No active encrypted playback owner");
            return null;
        }
        Check.m("No active encrypted playback owner");
        return null;
    }

    @Override
    public final t07 d(r32 configuration) {
        Context context = (Context) this.target;
        String name = (String) configuration.d;
        q9 callback = (q9) configuration.e;
        // A null callback throws NullPointerException before the name is checked.
        callback.getClass();
        // Null or empty names are refused; otherwise dh2 receives the context, the name, the
        // callback and two true flags.
        if (name != null && name.length() != 0) {
            return new dh2(context, name, callback, true, true);
        }
        Check.i("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public final void h(long timeUs, ByteBufferReader cj) {
        int i = this.kind;
        jj6 reader = (jj6) this.target;
        switch (i) {
            case 1:
                // Kind 1 parses SEI messages and other kinds parse cc data, both writing into
                // reader.c at timeUs.
                CaptionParser.parseSeiMessages(timeUs, cj, reader.c);
                return;
            default:
                CaptionParser.parseCcData(timeUs, cj, reader.c);
                return;
        }
    }

    @Override
    public final void i() {
        sg6 flashWrapper = (sg6) this.target;
        synchronized (flashWrapper.b) {
            if (flashWrapper.d == null) {
                // A missing pendingListener is only logged; flashWrapper.c() still runs under
                // flashWrapper.b.
                Logger2.b0("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            flashWrapper.c();
        }
    }

    // Buffers only frames whose focus is locked and whose other capture states have converged.
    @Override
    public final void k(ox2 imageReader) {
        try {
            a08 owner = (a08) this.target;
            imageReader.getClass();
            try {
                lx2 image = imageReader.m();
                if (image != null) {
                    ZslRingBuffer buffer = owner.c;
                    buffer.getClass();
                    Object evicted = null;
                    cx2 info = image.O();
                    // Capture metadata exists only when the image info is a zi0; any other info
                    // yields null, and the frame is then closed.
                    yi0 result = info instanceof zi0 ? ((zi0) info).a : null;
                    if (result == null || (result.u() != vi0.LOCKED_FOCUSED && result.u() != vi0.PASSIVE_FOCUSED
                            || (result.r() != ui0.CONVERGED || result.k() != wi0.CONVERGED))) {
                        // Rejected frames are closed here because they never enter the buffer.
                        image.close();
                        return;
                    }
                    synchronized (buffer.Y) {
                        // When three or more frames are held, buffer.a() is called under buffer.Y
                        // before the new frame goes to the front, and its result is kept as
                        // evicted.
                        if (((ArrayDeque) buffer.X).size() >= 3) {
                            evicted = buffer.a();
                        }
                        ((ArrayDeque) buffer.X).addFirst(image);
                    }
                    // evicted is closed outside the lock, and only when buffer.Z is non-null.
                    if (buffer.Z != null && evicted != null) {
                        ((lx2) evicted).close();
                    }
                }
            } catch (IllegalStateException e) {
                // A failed acquire is logged under "CXCP" when level 6 is enabled, and the frame
                // is skipped without rethrowing.
                if (Logger2.O(6, "CXCP")) {
                    Log.e("CXCP", "Failed to acquire latest image");
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
