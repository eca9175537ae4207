/*
 * Starts a media action for a host. Depending on mode, a() either opens the image gallery picker
 * or requests the camera permission, and it returns am7.a in both cases.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

public final class MediaPickerAction implements jh2 {
    public final ActivityHost host;
    public final int mode;

    public MediaPickerAction(ActivityHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object a() {
        ActivityHost target = this.host;
        // Mode 0 opens the image gallery; any other mode asks for the camera permission.
        switch (mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                target.launch(intent);
                return am7.a;
            default:
                // This path passes a permission name to launch instead of an Intent.
                target.launch("android.permission.CAMERA");
                return am7.a;
        }
    }
}
