package unnamed;

import android.content.Context;
import java.io.File;

/**
 * The OCR models' installer as AppBootstrap hands it to the page engine (OcrPageStore): the storage context, the
 * encrypted-assets vault, AudioStore kind 0 (the document scanner, the edge detector's holder, that makes a page's
 * grayscale image), the asset lambda and the application context lambda. The page engine opens LaoTesseractEngine on its model directory; the traineddata models can't be had, so none is
 * installed there (the native stand-in loads none).
 */
public final class OcrModelInstaller {
    public final Context context;
    public final AssetVault vault;
    public final AudioStore state;
    public final Object assetLambda;
    public final Object contextLambda;

    public OcrModelInstaller(Context context, AssetVault vault, AudioStore state, Object assetLambda, Object contextLambda) {
        this.context = context;
        this.vault = vault;
        this.state = state;
        this.assetLambda = assetLambda;
        this.contextLambda = contextLambda;
    }

    /** Where the engine reads its models: tessdata under the app's files. */
    public String modelDirectory() {
        return new File(context.getFilesDir(), "tessdata").getPath();
    }
}
