/*
 * Tests of the checks that PlatformPlaybackSnapshot's constructor makes. Each call builds one
 * snapshot with all valid fields except the one under test. A valid snapshot constructs, and each
 * invalid field makes the constructor throw IllegalArgumentException.
 */
package unnamed

import org.junit.Assert.assertThrows
import org.junit.Test

class PlatformPlaybackSnapshotTest {
    /**
     * A lowercase UUID whose version digit is 4 and whose variant digit is 8.
     */
    private val id = "3f1c2b9e-4d5a-4c6b-8e7f-0a1b2c3d4e5f"

    private fun snapshot(generation: Long = 0L, requestId: String = id, title: String = "译文", position: Long = 0L) =
        PlatformPlaybackSnapshot(
            generation, requestId, title, PlaybackLanguage.LAO, PlatformPlaybackStatus.PLAYING,
            PlatformPlaybackProgress(position, null), emptyList<Any>(), PlaybackSource.TRANSLATION,
        )

    @Test
    fun onlyACurrentGenerationOfACanonicalRandomRequestWithAPlainTitleIsShown() {
        snapshot()
        // Each repeat is a surrogate pair of two UTF-16 units, so 40 repeats are 80 units and
        // pass, while the 41 repeats below, 82 units, are refused.
        snapshot(title = "\uD83D\uDE00".repeat(40))
        assertThrows(IllegalArgumentException::class.java) { snapshot(generation = -1L) }
        // The same UUID in uppercase is refused, so only the lowercase form counts as canonical.
        assertThrows(IllegalArgumentException::class.java) { snapshot(requestId = id.uppercase()) }
        // This differs from the valid id only in its version digit, which is 1 instead of 4.
        assertThrows(IllegalArgumentException::class.java) { snapshot(requestId = "3f1c2b9e-4d5a-1c6b-8e7f-0a1b2c3d4e5f") }
        assertThrows(IllegalArgumentException::class.java) { snapshot(title = "\uD83D\uDE00".repeat(41)) }
        // A line break in the title is refused.
        assertThrows(IllegalArgumentException::class.java) { snapshot(title = "a\nb") }
        // A negative playback position is refused, as is a negative generation above.
        assertThrows(IllegalArgumentException::class.java) { snapshot(position = -1L) }
    }
}
