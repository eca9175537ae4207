package unnamed;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A legal document's loader (ProfileHelpers.LegalDocumentScreen, kind 0): the app's asset at the path given, read as
 * UTF-8 text. A suspend block in its compiled form: it returns the text at once.
 */
public final class AssetLoader implements zh2 {
    private final AssetManager assets;
    private final int kind;

    public AssetLoader(AssetManager assets, Object completion, int kind) {
        this.assets = assets;
        this.kind = kind;
    }

    @Override
    public Object u(Object path, Object continuation) {
        try (InputStream input = assets.open((String) path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
