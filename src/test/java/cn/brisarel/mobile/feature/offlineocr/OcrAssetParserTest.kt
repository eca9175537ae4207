/*
 * Feeds OcrAssetParser JSON bytes for a stored page state built by one helper. Its defaults give
 * version 1, one quarter turn of rotation, and a clockwise quad inside the unit square. The tests
 * check that a full state parses, and that each malformed variant fails with the same
 * IllegalStateException message.
 */
package cn.brisarel.mobile.feature.offlineocr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.OcrRenderedPageGeometry

/**
 * The stored page state's rejections.
 */
class OcrAssetParserTest {
    private val parser = OcrAssetParser()

    /**
     * The render text is spliced in right after the corners, so it must begin with a comma when
     * not empty.
     */
    private fun state(
        version: Int = 1,
        corners: String = "\"topLeftX\":0.1,\"topLeftY\":0.1,\"topRightX\":0.9,\"topRightY\":0.1," +
            "\"bottomRightX\":0.9,\"bottomRightY\":0.9,\"bottomLeftX\":0.1,\"bottomLeftY\":0.9",
        render: String = "",
    ) = "{\"version\":$version,\"rotationQuarterTurns\":1,$corners$render}".encodeToByteArray()

    @Test
    fun aStoredPageStateIsReadWithItsQuadAndRender() {
        val page = parser.parse(state(render = ",\"renderAssetId\":\"r1\",\"renderWidth\":1200,\"renderHeight\":1600"))
        assertEquals(1, page.transform.rotation)
        assertEquals(0.9f, page.transform.quad.bottomRight.x)
        assertEquals("r1", page.renderAssetId)
        assertEquals(OcrRenderedPageGeometry(1200, 1600), page.renderGeometry)
    }

    @Test
    fun malformedStatesAreRejectedAsInvalidAssets() {
        val counterClockwise = "\"topLeftX\":0.1,\"topLeftY\":0.1,\"topRightX\":0.1,\"topRightY\":0.9," +
            "\"bottomRightX\":0.9,\"bottomRightY\":0.9,\"bottomLeftX\":0.9,\"bottomLeftY\":0.1"
        val outside = "\"topLeftX\":-0.1,\"topLeftY\":0.1,\"topRightX\":0.9,\"topRightY\":0.1," +
            "\"bottomRightX\":0.9,\"bottomRightY\":0.9,\"bottomLeftX\":0.1,\"bottomLeftY\":0.9"
        // Each case breaks one rule: version 2, a width alone, an asset id without size, a zero
        // width, corners listed counter-clockwise, a corner below zero, and bytes that are not
        // JSON.
        for (bytes in listOf(
            state(version = 2),
            state(render = ",\"renderWidth\":1200"),
            state(render = ",\"renderAssetId\":\"r1\""),
            state(render = ",\"renderWidth\":0,\"renderHeight\":10"),
            state(corners = counterClockwise),
            state(corners = outside),
            "not json".encodeToByteArray(),
        )) {
            val failure = assertThrows(IllegalStateException::class.java) { parser.parse(bytes) }
            assertEquals("OCR encrypted asset is invalid", failure.message)
        }
    }
}
