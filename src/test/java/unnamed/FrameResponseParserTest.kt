/*
 * Encodes one FrameResponse with ResultParser, decodes it and checks that it equals the original.
 * The test then edits the encoded JSON text to change either the pipeline name or the
 * contract_version field. Each edited frame must be rejected with ParseException.
 */
package unnamed

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The frame contract the photo translation rests on: a stored frame reads back as written, another contract or pipeline is refused. */
class FrameResponseParserTest {
    private val parser = ResultParser(0)

    private val frame = FrameResponse(
        UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), 0, 2, ProcessStage.Complete, true, false,
        listOf(Block("b1", "ສະບາຍດີ", Bounds(0.0, 0.0, 10.0, 5.0), 0.9, 0, StageKind.Translate, BlockType.Text, false,
            UnicodeStatus.Valid, emptyList(), listOf("l1"), listOf("s1"), null, 0.0, null, null, arrayListOf())),
        listOf(TaskEntry("b1", EntryStatus.Succeeded, "你好", null)),
        emptyList(), 10, 5, null, Route.Cloud, 2, "scene-cloud-vision-v2",
    )

    @Test
    fun aFrameReadsBackAsWrittenAndAnotherContractOrPipelineIsRefused() {
        val bytes = parser.encodeFrameResponse(frame)
        assertEquals(frame, parser.parseFrameResponse(bytes))
        val text = bytes.decodeToString()
        // Only the pipeline string differs from the frame that was just accepted, so this refusal
        // rests on that name alone.
        assertThrows(ParseException::class.java) { parser.parseFrameResponse(text.replace("scene-cloud-vision-v2", "scene-cloud-vision-v1").encodeToByteArray()) }
        // Likewise only the version changes, from 2 to 3.
        assertThrows(ParseException::class.java) { parser.parseFrameResponse(text.replace("\"contract_version\":2", "\"contract_version\":3").encodeToByteArray()) }
    }
}
