package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The read of a shared file that LaunchBlock runs on the IO dispatcher (TaskContinuation kind 29, whose grab-bag
 * can't compile yet): the file's display name from its provider (at most 120 characters) and its duration from its
 * metadata, each null when it can't be read, as a SharedAudioItem.
 */
public final class SharedAudioReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public SharedAudioReader(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedAudioReader(this.context, this.uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SharedAudioReader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        String displayName = null;
        try {
            Cursor cursor = context.getContentResolver().query(this.uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        displayName = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            displayName = null;
        }
        String shortName = displayName != null && displayName.length() > 120 ? displayName.substring(0, 120) : displayName;
        Long duration = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, this.uri);
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (durationText != null) {
                    try {
                        duration = Long.parseLong(durationText);
                    } catch (NumberFormatException e) {
                        duration = null;
                    }
                }
            } finally {
                retriever.release();
            }
        } catch (Throwable e) {
            duration = null;
        }
        // Missing, unparsable or non-positive durations become null.
        return new SharedAudioItem(this.uri, shortName, duration != null && duration.longValue() > 0L ? duration : null);
    }
}
