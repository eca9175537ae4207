package cn.brisarel.mobile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * The host's part (registered for every run in robolectric.properties): BitmapFactory.decodeByteArray reports the
 * image's MIME type in its options, as on a device (the image translation import checks it), where Robolectric's
 * sets it only for decodeStream. The bytes are decoded as a stream.
 */
@Implements(BitmapFactory.class)
public class HostBitmapDecoding extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts) {
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data, offset, length), null, opts);
    }
}
