package unnamed;

import android.graphics.Bitmap;
import cn.brisarel.mobile.R;
import java.util.List;

/**
 * The image translation screen's result page (SharedUtils.renderImageTranslation), as the record shows it: the task's
 * status, the source and rendered images, the session's error, and its back, retry, discard, save and share buttons (the
 * last two the first commit's ActionSheetContent items).
 */
public final class ImageTranslationResultScreen {
    private ImageTranslationResultScreen() {
    }

    public static void f(UiState2 state, Bitmap source, Bitmap rendered, jh2 onBack, jh2 onRetry, jh2 onDiscard,
            jh2 onSave, jh2 onShare, boolean busy, String errorMessage, boolean sourceUnavailable, boolean renderError,
            boolean renderBusy, List overlays, boolean compact, Composer composer, int changed) {
        composer.startButton("image_back", onBack, true);
        composer.endButton();
        composer.showText(CursorColumns.stringResource(state.getTaskStatus().label, composer), "image_task_status");
        if (source != null) {
            composer.showImage("image_source", "source");
        } else if (sourceUnavailable) {
            composer.showText(CursorColumns.stringResource(R.string.image_source_unavailable, composer), "image_source_error");
        }
        if (rendered != null) {
            composer.showImage("image_viewer_translation", "rendered");
        } else if (renderError) {
            composer.showText(CursorColumns.stringResource(R.string.image_render_failed, composer), "image_render_error");
        }
        for (TranslationItem2 item : state.getItems()) {
            composer.showText(item.getTranslatedText() != null ? item.getTranslatedText() : item.getBlock().sourceText,
                    "image_text_details");
        }
        if (errorMessage != null) {
            composer.showText(errorMessage, "image_error");
        }
        composer.startButton("image_retry", onRetry, !busy);
        composer.endButton();
        composer.startButton("image_clear", onDiscard, !busy);
        composer.endButton();
        // The first commit's save and share items (ActionSheetContent kinds 4 and 1, as PhotoActionsProvider adds them
        // to the result list): shown with a rendered image, unusable while busy.
        if (rendered != null) {
            boolean unusable = busy || renderBusy;
            Composer.invoke(new ActionSheetContent(onSave, unusable, 4), ListItemScope.INSTANCE, composer, 0);
            Composer.invoke(new ActionSheetContent(onShare, unusable, 1), ListItemScope.INSTANCE, composer, 0);
        }
    }
}
