package cn.brisarel.mobile;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * The host's part (registered for every run in robolectric.properties): ParcelFileDescriptor.dup of a descriptor refers
 * to the same open file, as on a device (the PDF render target's PNG is written through one), where Robolectric's
 * copies the file's contents into a new one. The same file is opened again through /proc/self/fd (Linux).
 */
@Implements(ParcelFileDescriptor.class)
public class HostFileDescriptors extends ShadowParcelFileDescriptor {
    @Implementation
    protected static ParcelFileDescriptor dup(FileDescriptor orig) throws IOException {
        try {
            Field fd = FileDescriptor.class.getDeclaredField("fd");
            fd.setAccessible(true);
            File same = new File("/proc/self/fd/" + fd.getInt(orig));
            return ParcelFileDescriptor.open(same, same.canWrite() ? ParcelFileDescriptor.MODE_READ_WRITE : ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
