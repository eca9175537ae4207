package unnamed;

/**
 * The image translation screen's pages (SharedUtils.renderImageTranslation), as the record shows them: the input
 * mode picker (o), the consent page (l), the camera permission request (p), the input page (s) and the camera (camera,
 * which SharedUtils names hx0.o). Texts the first commit doesn't give are left out; each button is named by its tag. The
 * consent's accept and the input page's chooser are the first commit's (ComposeScreenBlock 16, ComposeContentLambda 10).
 */
public final class ImageTranslationScreens {
    private ImageTranslationScreens() {
    }

    private static void button(Composer composer, String tag, Object onClick, boolean enabled) {
        composer.startButton(tag, onClick, enabled);
        composer.endButton();
    }

    public static void o(lh2 onModeSelected, jh2 onGallery, jh2 onBack, boolean busy, Composer composer, int changed) {
        button(composer, "image_back", onBack, true);
        for (ImageInputMode mode : ImageInputMode.values()) {
            jh2 select = () -> onModeSelected.b(mode);
            button(composer, "image_mode_" + mode.name().toLowerCase(java.util.Locale.ROOT), select, !busy);
        }
        button(composer, "image_gallery", onGallery, !busy);
    }

    public static void l(ConsentState state, lh2 onAccept, jh2 onDecline, jh2 onBack, jh2 onGallery, Composer composer,
            int changed) {
        button(composer, "image_back", onBack, true);
        ImageTranslationConsent notice = state.notice;
        if (notice != null) {
            composer.showText(notice.disclosure, "image_consent_disclosure");
            // The first commit's accept button (ComposeScreenBlock kind 16), while the consent is asked for.
            if (state.phase == ConsentStatus.NeedsConsent) {
                Composer.invoke(new ComposeScreenBlock(onAccept, notice, 16), ListItemScope.INSTANCE, composer, 0);
            }
        }
        button(composer, "image_consent_decline", onDecline, true);
        button(composer, "image_gallery", onGallery, true);
        if (state.issue != null) {
            composer.showText(CursorColumns.stringResource(ProfileHelpers.getCategoryLabelRes(state.issue), composer), "image_access_retry");
        }
    }

    public static void p(jh2 onBack, Object modifier, lh2 onRequest, Composer composer, int changed, int defaults) {
        button(composer, "image_back", onBack, true);
        jh2 request = () -> onRequest.b(null);
        button(composer, "image_camera_permission", request, true);
    }

    public static void s(ImageInputMode mode, ImageTranslationPhotoState source, UiState2 state, jh2 onOpen, jh2 onTranslate,
            jh2 onBack, boolean permissionDenied, jh2 onRepick, Composer composer, int changed) {
        button(composer, "image_back", onBack, true);
        // The first commit's chooser (ComposeContentLambda kind 10): open while the task state has loaded, nothing is being
        // translated or under way and the photo isn't busy.
        Composer.invoke(new ComposeContentLambda(mode, onOpen, new e23(state.getLoaded(), state.getTranslating(), state.getTask()),
                new x03(source.busy), 10), mq3.a, composer, 0);
        if (source.preview != null) {
            composer.showImage("image_source", String.valueOf(source.sourceRequestId));
        }
        if (source.issue != null) {
            composer.showText(CursorColumns.stringResource(cn.brisarel.mobile.R.string.image_source_unavailable, composer), "image_source_error");
        }
        button(composer, "image_translate", onTranslate, source.preview != null && !state.getTranslating());
        if (permissionDenied) {
            button(composer, "image_repick", onRepick, true);
        }
    }

    public static void camera(CaptureSession session, boolean fromCamera, jh2 onCapture, jh2 onOpenPicker, jh2 onBack,
            Composer composer, int changed) {
        button(composer, "image_back", onBack, true);
        // The session's camera bound to the page's preview while it shows (a camera that can't be opened shows the first
        // commit's text for it, 2131690408); the capture (t5 kind 21) unbinds it.
        PreviewViewHost preview = (PreviewViewHost) ContentBlock.remember(composer, new PreviewViewHost()).getValue();
        // While started the camera may bind; the lifecycle's stop or leaving the page unbinds it (ContinuationDispatcher kind 16).
        ModifierHolder started = ContentBlock.remember(composer, true);
        x54 host = (x54) composer.j(h94.a);
        vx4.b(host, session, new ContinuationDispatcher(host, session, started, 16), composer);
        try {
            if (preview.getFrame() == null && (Boolean) started.getValue()) session.bind(new CameraOwner(), preview);
            composer.showImage("image_camera_preview", "camera");
            button(composer, "image_capture", onCapture, !fromCamera);
        } catch (CameraBindException e) {
            composer.showText(CursorColumns.stringResource(cn.brisarel.mobile.R.string.legal_material_camera_error, composer), "image_capture_error");
        }
        button(composer, "image_pick", onOpenPicker, true);
    }
}
