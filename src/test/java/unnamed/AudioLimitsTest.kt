/*
 * Checks EncryptedAudioCodec's metadata limits for each purpose, and that metadata survives an
 * encode and a decode. check fills in the container's own MIME type and no sample rate or
 * channels, so only purpose, container, duration and size vary.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AudioLimitsTest {
    private fun check(purpose: AudioPurpose, container: AudioContainer, durationMs: Long, size: Long) =
        EncryptedAudioCodec.validateMetadata(AudioMetadata(container, container.mimeType, durationMs, size, null, null, purpose))

    @Test
    fun aRecordingMayLastTenMinutesAndHold100MiBAndGeneratedSpeech15MinutesAnd8MiB() {
        // 10 minutes is 600000 ms and 100 MiB is 104857600 bytes; both edges pass, one unit more
        // fails, and a zero duration fails.
        check(AudioPurpose.USER_CONTENT, AudioContainer.M4A, 600_000L, 100L * 1024 * 1024)
        assertThrows(AudioException::class.java) { check(AudioPurpose.USER_CONTENT, AudioContainer.M4A, 600_001L, 1000L) }
        assertThrows(AudioException::class.java) { check(AudioPurpose.USER_CONTENT, AudioContainer.M4A, 1000L, 100L * 1024 * 1024 + 1) }
        assertThrows(AudioException::class.java) { check(AudioPurpose.USER_CONTENT, AudioContainer.M4A, 0L, 1000L) }
        // For generated speech, 15 minutes (900000 ms) and 8 MiB (8388608 bytes) pass; one byte
        // more fails, and so does a WAV container.
        check(AudioPurpose.GENERATED_SPEECH, AudioContainer.MP3, 900_000L, 8L * 1024 * 1024)
        assertThrows(AudioException::class.java) { check(AudioPurpose.GENERATED_SPEECH, AudioContainer.MP3, 1000L, 8L * 1024 * 1024 + 1) }
        assertThrows(AudioException::class.java) { check(AudioPurpose.GENERATED_SPEECH, AudioContainer.WAV, 1000L, 1000L) }
    }

    @Test
    fun metadataSurvivesEncodingAndAnOlderRecordWithoutPurposeIsUserContent() {
        val metadata = AudioMetadata(AudioContainer.WAV, "audio/wav", 1500L, 4096L, 16000, 1, AudioPurpose.GENERATED_SPEECH)
        val decoded = EncryptedAudioCodec.decodeMetadata(EncryptedAudioCodec.encodeMetadata(metadata))
        assertEquals(listOf(AudioContainer.WAV, 1500L, 4096L, 16000, 1, AudioPurpose.GENERATED_SPEECH),
            listOf(decoded.container, decoded.durationMillis, decoded.sizeBytes, decoded.sampleRate, decoded.channels, decoded.purpose))
        val bytes = EncryptedAudioCodec.encodeMetadata(AudioMetadata(AudioContainer.WAV, "audio/wav", 1500L, 4096L, null, null))
        // Drops the last 14 bytes, a two-byte length plus the 12 characters of USER_CONTENT, so no
        // purpose field is left; decoding then falls back to USER_CONTENT.
        val withoutPurpose = bytes.copyOf(bytes.size - 2 - "USER_CONTENT".length)
        assertEquals(AudioPurpose.USER_CONTENT, EncryptedAudioCodec.decodeMetadata(withoutPurpose).purpose)
    }
}
