package unnamed

import java.util.UUID

// An image-translation frame result as ResultParser reads and writes it (contract 2,
// scene-cloud-vision-v2). The first commit gives no enum of its status and block names: the wire
// names below are plain names chosen for them (README).

/** A frame's processing status; the order is the one TranslationTaskManager maps to its progress. */
enum class ProcessStage(@JvmField val wireName: String) {
    Queued("queued"),
    Detecting("detecting"),
    Recognizing("recognizing"),
    Grouping("grouping"),
    Correcting("correcting"),
    Optimizing("optimizing"),
    Translating("translating"),
    Aligning("aligning"),
    Rendering("rendering"),
    Finalizing("finalizing"),
    Complete("completed"),
    Failed("failed");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

/** What the pipeline decided for a block: translated, left for review, ignored, or kept as it is. */
enum class StageKind(@JvmField val wireName: String) {
    Translate("translate"),
    Review("review"),
    Ignore("ignore"),
    Preserve("preserve");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

enum class BlockType(@JvmField val wireName: String) {
    Text("text"),
    Heading("heading"),
    Label("label");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

/** Whether a block's recognised text is well-formed Unicode as it came, after repair, or not. */
enum class UnicodeStatus(@JvmField val wireName: String) {
    Valid("valid"),
    Repaired("repaired"),
    Invalid("invalid");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

/** A block's translation state. */
enum class EntryStatus(@JvmField val wireName: String) {
    Pending("pending"),
    Succeeded("succeeded"),
    Failed("failed");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

/** How source blocks map to translated ones: one to one, several into one, or one into several. */
enum class AlignmentType(@JvmField val wireName: String) {
    Matched("matched"),
    Merge("merge"),
    Split("split");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

/** Where the frame was processed. */
enum class Route(@JvmField val wireName: String) {
    Cloud("cloud"),
    Fallback("fallback");

    companion object {
        @JvmField val ENTRIES = g22(values() as Array<Any>)
    }
}

data class Vertex(@JvmField val x: Double, @JvmField val y: Double)

/** A closed outline of at least three points. */
data class Polygon(@JvmField val vertices: List<Vertex>) {
    val valid: Boolean
        get() = vertices.size >= 3 && vertices.all { it.x.isFinite() && it.y.isFinite() }

    /** [valid] under the name AnnotationRenderer calls. */
    fun isValid(): Boolean = valid
}

data class UnicodeIssue(@JvmField val sourceBoxId: String, @JvmField val issue: String)

data class Block(
    @JvmField val blockId: String,
    @JvmField val sourceText: String,
    @JvmField val bbox: Bounds,
    @JvmField val confidence: Double,
    @JvmField val readingOrder: Int,
    @JvmField val decision: StageKind,
    @JvmField val blockType: BlockType,
    @JvmField val provisional: Boolean,
    @JvmField val unicodeStatus: UnicodeStatus,
    @JvmField val unicodeIssues: List<UnicodeIssue>,
    @JvmField val lineIds: List<String>,
    @JvmField val sourceBoxIds: List<String>,
    @JvmField val backgroundRegionId: String?,
    @JvmField val backgroundConfidence: Double,
    @JvmField val containerRect: Bounds?,
    @JvmField val boundingPoly: Polygon?,
    @JvmField val sourcePolygons: List<Polygon>,
)

/** A block's translation. */
data class TaskEntry(
    @JvmField val blockId: String,
    @JvmField val status: EntryStatus,
    @JvmField val translatedText: String?,
    @JvmField val errorCode: String?,
)

/** An alignment metadata entry; ResultParser names it BlockAlignment, as `Alignment` is Compose's alignment in this tree. */
data class BlockAlignment(
    @JvmField val type: AlignmentType,
    @JvmField val fromBlockIds: List<String>,
    @JvmField val toBlockIds: List<String>,
)

/** A frame poll's answer: the frame itself, or that it has not changed since the revision asked. */
sealed interface FrameResult

data class NotModifiedResult(
    @JvmField val frameId: UUID,
    @JvmField val jobId: UUID,
    @JvmField val resultRevision: Int,
    @JvmField val status: ProcessStage,
    @JvmField val terminal: Boolean,
    @JvmField val contractVersion: Int,
    @JvmField val pipelineVersion: String,
) : FrameResult

data class FrameResponse(
    @JvmField val sessionId: UUID,
    @JvmField val frameId: UUID,
    @JvmField val jobId: UUID,
    @JvmField val frameSequence: Int,
    @JvmField val resultRevision: Int,
    @JvmField val status: ProcessStage,
    @JvmField val terminal: Boolean,
    @JvmField val provisional: Boolean,
    @JvmField val blocks: List<Block>,
    @JvmField val translations: List<TaskEntry>,
    @JvmField val alignmentMetadata: List<BlockAlignment>,
    @JvmField val imageWidth: Int?,
    @JvmField val imageHeight: Int?,
    @JvmField val error: String?,
    @JvmField val route: Route?,
    @JvmField val contractVersion: Int,
    @JvmField val pipelineVersion: String,
) : FrameResult {
    /** Block ids are unique, and every translation and alignment names one of them. */
    val valid: Boolean
        get() {
            val ids = blocks.map { it.blockId }.toSet()
            return ids.size == blocks.size &&
                translations.all { it.blockId in ids } &&
                alignmentMetadata.all { a -> a.fromBlockIds.all { it in ids } && a.toBlockIds.all { it in ids } }
        }
}
