package unnamed;

/**
 * A renamed lambda class: the image translation screen's capture action (kind 21) (SharedUtils.renderImageTranslation):
 * the bound camera's photo written to a capture file in the capture session's directory and loaded by the page's
 * importer (ImageShareHelper) through the share provider's uri, as a picked image is (CoroutineTask 21); the camera
 * unbound. Written from its captures.
 */
public final class t5 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public t5(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 21) {
            CaptureSession session = (CaptureSession) second;
            try {
                session.directory.mkdirs();
                java.io.File file = java.io.File.createTempFile("capture-", ".jpg", session.directory);
                session.takePicture(file);
                android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(session.context,
                        session.context.getPackageName() + ".image-translations", file);
                ((PhotoSelectionController) first).launch(true, new CoroutineTask((ImageShareHelper) third, session.context, uri, null, 21));
            } catch (java.io.IOException | IllegalStateException e) {
                // No photo taken: the camera page stays.
                return am7.a;
            }
            session.unbind();
            return am7.a;
        }
        throw new IllegalStateException("t5" + " kind " + kind + " is not in the build");
    }
}
