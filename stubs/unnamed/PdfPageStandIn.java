// Stand-in for android.graphics.pdf.PdfRenderer.Page (pdfium, native): the Robolectric shadow of an open page of the PdfRenderer stand-in (PdfRendererStandIn), its size in points from the page's MediaBox and its plain render.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfRenderer.Page.class)
public class PdfPageStandIn {
    PdfRendererStandIn document;
    int index;
    boolean closed;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.document = PdfRendererStandIn.OPEN.get(renderer);
        this.index = index;
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return Math.round(document.sizes.get(index)[0]);
    }

    @Implementation
    protected int getHeight() {
        return Math.round(document.sizes.get(index)[1]);
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Unsupported pixel format");
        }
        if (renderMode != PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY && renderMode != PdfRenderer.Page.RENDER_MODE_FOR_PRINT) {
            throw new IllegalArgumentException("Unsupported render mode");
        }
        // Unlike the platform's render, a non-affine transform or a clip outside the bitmap isn't
        // rejected here.
        document.render(index, destination, destClip, transform);
    }

    @Implementation
    protected void close() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        closed = true;
        document.pageOpen = false;
    }

    /**
     * Does nothing, unlike the platform's Page, whose finalizer closes it.
     */
    @Implementation
    protected void finalize() {
    }
}
