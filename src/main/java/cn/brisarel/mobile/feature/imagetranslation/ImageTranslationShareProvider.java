/*
 * Serves image shares read-only: deletion is always refused, and a file opens only in mode "r" and
 * only while ImageShareStore reports the share resolved from the URI as valid, after which
 * FileProvider opens it.
 */
package cn.brisarel.mobile.feature.imagetranslation;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import java.io.FileNotFoundException;

import unnamed.Check;
import unnamed.ImageShareStore;

public final class ImageTranslationShareProvider extends FileProvider
{
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs)
    {
        uri.getClass();
        throw new SecurityException("Read-only image share");
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        uri.getClass();
        mode.getClass();
        // The match is exact, so "rw" or "w" fail with FileNotFoundException rather than
        // SecurityException.
        if (!mode.equals("r")) {
            throw new FileNotFoundException("Read-only image share");
        }
        Context context = getContext();
        if (context != null) {
            if (!ImageShareStore.isShareValid(ImageShareStore.resolveShare(context, uri))) {
                throw new FileNotFoundException("Image share expired");
            }
            ParcelFileDescriptor descriptor = super.openFile(uri, mode);
            // A null descriptor from FileProvider becomes FileNotFoundException, so this path does
            // not return null.
            if (descriptor == null) {
                throw new FileNotFoundException("Image share unavailable");
            }
            return descriptor;
        }
        Check.illegalArgument("Required value was null.");
        return null;
    }
}
