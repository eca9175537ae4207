/*
 * Wraps an Android Context to provide platform services: a PendingIntent that reopens the app's
 * launch activity carrying a request id, a one-thread background start of emoji loading,
 * MediaStore image-export entries and their cleanup, and typefaces with font variation settings
 * applied. Each method reads only the stored context. createImageExportUri inserts pending,
 * expiring rows, and recoverPendingExports deletes this package's pending rows. It finds them by
 * the same display-name prefix and extension, so the two must change together.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public final class AppPlatformHelper implements PlatformService, EmojiInitializer {
    public final Context context;

    /**
     * Selector 6 stores the given context as is, and every other value stores its application
     * context. Cases 5 and 6 first fail with NullPointerException on a null context through
     * getClass.
     */
    public AppPlatformHelper(Context context, int i) {
        switch (i) {
            case 2:
                this.context = context.getApplicationContext();
                return;
            case 3:
                this.context = context.getApplicationContext();
                return;
            case 5:
                context.getClass();
                this.context = context.getApplicationContext();
                return;
            case 6:
                context.getClass();
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override
    public PendingIntent createOpenAppIntent(String str) {
        str.getClass();
        // An invalid id returns null rather than an intent, as does a package with no launch
        // activity below.
        if (!RequestIds.isValidRequestId(str)) {
            return null;
        }
        Context context = this.context;
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntentForPackage == null) {
            return null;
        }
        // setAction and addFlags return the same Intent, so intent and launchIntentForPackage are
        // one object. replaceExtras then drops any extras the launch intent had, leaving only
        // request_id.
        Intent intent = launchIntentForPackage.setAction("cn.brisarel.mobile.audio.OPEN").addFlags(603979776);
        Bundle bundle = new Bundle();
        bundle.putString("request_id", str);
        intent.replaceExtras(bundle);
        // The request code keeps the low 15 bits of the id's hash, so it lies in 0..32767. For
        // example, a hash of 32768 gives 0, so two ids whose hashes agree in those bits share a
        // request code.
        return PendingIntent.getActivity(context, str.hashCode() & 32767, launchIntentForPackage, 201326592);
    }

    @Override
    public void initialize(ComposeUtils4 composeUtils4) {
        NamedThreadFactory threadFactory = new NamedThreadFactory(0, "EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        // Zero core threads, at most one worker and a 15 second keep-alive with core timeout
        // allowed. Tasks therefore run one at a time from the unbounded deque, and the worker
        // exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives this helper, the callback and the executor itself.
        threadPoolExecutor.execute(new LoaderTask(this, composeUtils4, threadPoolExecutor, 14));
    }

    public Uri createImageExportUri() {
        // Exports exist only on API 29 and later. On older versions Check.fail is called, and null
        // is returned if it returns.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues values = new ContentValues();
            // The random UUID keeps names unique. The prefix and .png suffix must keep matching
            // the LIKE pattern used in recoverPendingExports.
            values.put("_display_name", "Example-Translation-" + UUID.randomUUID() + ".png");
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + "/Example");
            // A pending row stays hidden from other apps until the flag is cleared.
            values.put("is_pending", Integer.valueOf(1));
            // pending exports expire after one day
            values.put("date_expires", Long.valueOf((System.currentTimeMillis() + 86400000L) / 1000L));
            // insert returns null when the row cannot be created, which leads to Check.fail.
            Uri r = contentResolver.insert(uri, values);
            if (r != null) {
                return r;
            }
            Check.fail("Cannot create image export");
            return null;
        }
        Check.fail("Check failed.");
        return null;
    }

    /**
     * Returns null if loading fails, the loaded typeface as is when there are no variation
     * settings, and otherwise a variant derived through a per-thread Paint.
     */
    public Typeface createTypeface(ResourceFont font) {
        // The parameter is already a ResourceFont, so this test is false only for null, and null
        // is then returned.
        boolean z = font instanceof ResourceFont;
        Typeface typeface = null;
        if (z) {
            Context context = this.context;
            Typeface loaded = Logger2.loadTypeface(font, context);
            List list = font.variationSettings.settings;
            ThreadLocal threadLocal = PaintCache.PAINT;
            if (loaded != null) {
                if (list.isEmpty()) {
                    typeface = loaded;
                } else {
                    ThreadLocal threadLocal2 = PaintCache.PAINT;
                    // Each thread lazily creates and then reuses one Paint, so calls do not
                    // allocate a Paint each time.
                    Paint paint = (Paint) threadLocal2.get();
                    if (paint == null) {
                        paint = new Paint();
                        threadLocal2.set(paint);
                    }
                    // Settings left on the shared Paint by an earlier call are cleared before the
                    // typeface is set.
                    paint.setFontVariationSettings(null);
                    paint.setTypeface(loaded);
                    Density density = CommonUtilsKt.createDisplayScale(context);
                    int i2;
                    // The configuration's fontWeightAdjustment is used only on API 31 and later,
                    // and only when it is not Integer.MAX_VALUE. Otherwise the adjustment counts
                    // as 0.
                    if (Build.VERSION.SDK_INT >= 31 && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                        i2 = context.getResources().getConfiguration().fontWeightAdjustment;
                    } else {
                        i2 = 0;
                    }
                    String a;
                    if (i2 == 0) {
                        // With no adjustment, each setting is formatted by SettingFormatter using
                        // the display density. The results are joined with ", " and no length
                        // limit (-1).
                        a = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new SettingFormatter(density));
                    } else {
                        // With a nonzero adjustment and at least one setting, FeatureErrors.raise
                        // is called. If raise returns, the method returns the still-null typeface.
                        if (list.size() > 0) {
                            list.get(0).getClass();
                            FeatureErrors.raise();
                            return typeface;
                        }
                        float weight = RangesKt.coerceIn(i2 + 400.0F, 1.0F, 1000.0F);
                        a = String.valueOf(!list.isEmpty() ? "," : "") + "'wght' " + weight;
                    }
                    paint.setFontVariationSettings(a);
                    // setFontVariationSettings replaces the Paint's typeface with a variant
                    // carrying the settings, and that variant is returned.
                    typeface = paint.getTypeface();
                }
            }
        }
        return typeface;
    }

    /**
     * Does nothing below API 29. Otherwise it deletes every pending image this package owns whose
     * name matches the export pattern.
     */
    public void recoverPendingExports() throws IOException {
        if (Build.VERSION.SDK_INT < 29) {
            return;
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Without setIncludePending, pending rows would be hidden from the query.
        Uri e = MediaStore.setIncludePending(uri);
        e.getClass();
        Context context = this.context;
        // Only _id is needed to build each row's content URI. In the selection arguments, the % in
        // the LIKE pattern stands for the UUID part of the name.
        Cursor query = context.getContentResolver().query(e, new String[]{"_id"}, "is_pending=1 AND owner_package_name=? AND _display_name LIKE ?", new String[]{context.getPackageName(), "Example-Translation-%.png"}, null);
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(0));
                    withAppendedId.getClass();
                    context.getContentResolver().delete(withAppendedId, null, null);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            query.close();
            return;
        }
        // A null cursor from the query leads to Check.fail.
        Check.fail("Cannot recover pending image exports");
    }

    /**
     * Stores the context exactly as given, without taking its application context.
     */
    public AppPlatformHelper(Context context, boolean z, boolean z2) {
        this.context = context;
    }
}
