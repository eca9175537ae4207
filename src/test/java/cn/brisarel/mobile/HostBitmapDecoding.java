package cn.brisarel.mobile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * The host's part (registered for every run in robolectric.properties): BitmapFactory.decodeByteArray reports the
 * image's MIME type in its options, as on a device (the image translation import checks it), where Robolectric's
 * sets it only for decodeStream. The bytes are decoded as a stream. Bytes that are no image decode to null (a bounds
 * decode reads -1 for both sides), as on a device, where Robolectric's makes a placeholder bitmap of anything.
 */
@Implements(BitmapFactory.class)
public class HostBitmapDecoding extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return decodeByteArray(data, offset, length, null);
    }

    @Implementation
    protected static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts) {
        try (ImageInputStream image = ImageIO.createImageInputStream(new ByteArrayInputStream(data, offset, length))) {
            if (!ImageIO.getImageReaders(image).hasNext()) {
                if (opts != null) {
                    opts.outWidth = -1;
                    opts.outHeight = -1;
                    opts.outMimeType = null;
                }
                return null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return BitmapFactory.decodeStream(new ByteArrayInputStream(data, offset, length), null, opts);
    }
}
