/*
 * Decodes OCR page-state bytes into an OcrPageState, holding adapters for page state, page text
 * and confirmed text that the constructor builds from one kt4 instance. parse decodes the bytes,
 * enforces the version and render-field rules, and assembles the corner quad, its rotation and the
 * optional render geometry; decodePageState is the same call under another name. Every failure
 * inside parse, the checks included, is rethrown as one IllegalStateException that carries the
 * original cause.
 */
package cn.brisarel.mobile.feature.offlineocr;

import unnamed.NormalizedPoint;
import unnamed.OcrPageState;
import unnamed.ht4;
import unnamed.i66;
import unnamed.iq2;
import unnamed.kt4;
import unnamed.TaskResponseAdapter;
import unnamed.OrientedQuad;
import unnamed.oy6;
import unnamed.pc3;
import unnamed.DocumentQuad;
import unnamed.OcrRenderedPageGeometry;

public final class OcrAssetParser
{
    /**
     * Pattern text for exactly 64 lowercase hexadecimal characters; uppercase letters fall outside
     * [0-9a-f].
     */
    public static final i66 HASH_PATTERN = new i66("[0-9a-f]{64}");
    /** The session manager's name for HASH_PATTERN (it knows this parser as OcrAssetCodec). */
    public static final i66 SHA256_HEX = HASH_PATTERN;
    public final TaskResponseAdapter pageStateAdapter;
    public final TaskResponseAdapter pageTextAdapter;
    public final TaskResponseAdapter confirmedTextAdapter;

    /**
     * Each adapter is wrapped in a TaskResponseAdapter with the same first argument 0; only
     * pageStateAdapter is used in this class.
     */
    public OcrAssetParser() {
        ht4 moshiBuilder = new ht4();
        moshiBuilder.b(new iq2(5));
        kt4 moshi = new kt4(moshiBuilder);
        pc3 pageState = moshi.a(PageStateJson.class);
        pageStateAdapter = new TaskResponseAdapter(0, pageState);
        pc3 pageText = moshi.a(PageTextJson.class);
        pageTextAdapter = new TaskResponseAdapter(0, pageText);
        pc3 confirmedText = moshi.a(ConfirmedTextJson.class);
        confirmedTextAdapter = new TaskResponseAdapter(0, confirmedText);
    }

    public final OcrPageState decodePageState(byte[] bs) {
        return parse(bs);
    }

    public final OcrPageState parse(byte[] bs) {
        try {
            Object value = pageStateAdapter.decode(oy6.B(bs));
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            PageStateJson json = (PageStateJson) value;
            int version = json.getVersion();
            int one = 1;
            // Only version 1 is accepted.
            if (version != 1) {
                throw new IllegalStateException("Check failed.");
            }
            // Width and height must be both null or both set: each side is 1 when its field is
            // null, so width 1080 with no height fails.
            if ((json.getRenderWidth() == null ? 1 : 0) != (json.getRenderHeight() != null ? 0 : one)) {
                throw new IllegalStateException("Check failed.");
            }
            // A render asset id also requires the size, and since the check above ties height to
            // width, testing width is enough.
            if (json.getRenderAssetId() != null && json.getRenderWidth() == null) {
                throw new IllegalStateException("Check failed.");
            }
            int rotationQuarterTurns = json.getRotationQuarterTurns();
            float topLeftX = json.getTopLeftX();
            float topLeftY = json.getTopLeftY();
            NormalizedPoint topLeft = new NormalizedPoint(topLeftX, topLeftY);
            float topRightX = json.getTopRightX();
            float topRightY = json.getTopRightY();
            NormalizedPoint topRight = new NormalizedPoint(topRightX, topRightY);
            float bottomRightX = json.getBottomRightX();
            float bottomRightY = json.getBottomRightY();
            NormalizedPoint bottomRight = new NormalizedPoint(bottomRightX, bottomRightY);
            float bottomLeftX = json.getBottomLeftX();
            float bottomLeftY = json.getBottomLeftY();
            NormalizedPoint bottomLeft = new NormalizedPoint(bottomLeftX, bottomLeftY);
            // Corners go in clockwise order from top-left, and the quad is paired with the
            // quarter-turn count as an OrientedQuad.
            DocumentQuad quad = new DocumentQuad(topLeft, topRight, bottomRight, bottomLeft);
            OrientedQuad rotation = new OrientedQuad(rotationQuarterTurns, quad);
            String renderAssetId = json.getRenderAssetId();
            OcrRenderedPageGeometry renderGeometry = null;
            if (renderAssetId == null) {
                renderAssetId = null;
            }
            Number renderWidth = json.getRenderWidth();
            if (renderWidth != null) {
                // intValue() drops any fraction of a Double, so a stored width of 1080.9 becomes
                // 1080; when width is null the geometry stays null.
                int intValue = renderWidth.intValue();
                Number renderHeight = json.getRenderHeight();
                if (renderHeight == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                renderGeometry = new OcrRenderedPageGeometry(intValue, renderHeight.intValue());
            }
            return new OcrPageState(rotation, renderAssetId, renderGeometry);
        } catch (Exception e) {
            throw new IllegalStateException("OCR encrypted asset is invalid", e);
        }
    }
}
