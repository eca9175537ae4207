package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase
import kotlinx.coroutines.flow.MutableStateFlow

/** How a phrase is heard: its Chinese through text to speech, or its bundled recording (offline_phrase_audio/<id>.m4a). */
enum class PlaybackMode { SPEECH, RECORDING }

/** The phrase heard now and how. */
data class PhraseState(val id: String, val mode: PlaybackMode)

/**
 * The offline phrasebook's audio, as ActionLambda kind 17 plays through it: one phrase at a time, its state the phrase
 * heard (null when none), the bundled recording through a MediaPlayer released when it ends or is stopped, the Chinese
 * through the text to speech engine it holds (none unless one is handed to it).
 */
class PhraseAudioPlayer(@JvmField val context: Context) {
    @JvmField
    val state = MutableStateFlow<PhraseState?>(null)

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var textToSpeech: TextToSpeech? = null

    /** The spoken phrase (the utterance's id) is no longer heard once its speech ends or fails. */
    @JvmField
    val speechEnd = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}
        override fun onDone(utteranceId: String?) { state.compareAndSet(PhraseState(utteranceId ?: return, PlaybackMode.SPEECH), null) }
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = onDone(utteranceId)
    }

    fun canPlay(phrase: OfflinePhrase, mode: PlaybackMode): Boolean = when (mode) {
        PlaybackMode.SPEECH -> textToSpeech != null
        PlaybackMode.RECORDING -> "${phrase.id}.m4a" in context.assets.list(AUDIO_DIR).orEmpty()
    }

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        textToSpeech?.stop()
        state.value = null
    }

    /**
     * A tap on a phrase's audio (ActionLambda kind 17's body, which stays out with that grab-bag): the phrase heard in
     * the same mode stops; else whatever plays stops and this one starts, shown as heard only once it has started.
     */
    fun toggle(phrase: OfflinePhrase, mode: PlaybackMode) {
        val alreadyPlaying = state.value == PhraseState(phrase.id, mode)
        stop()
        if (alreadyPlaying || !canPlay(phrase, mode)) return
        when (mode) {
            PlaybackMode.SPEECH -> {
                state.value = PhraseState(phrase.id, mode)
                textToSpeech?.setOnUtteranceProgressListener(speechEnd)
                textToSpeech?.speak(phrase.chinese, TextToSpeech.QUEUE_FLUSH, null, phrase.id)
            }
            PlaybackMode.RECORDING -> runCatching {
                context.assets.openFd("$AUDIO_DIR/${phrase.id}.m4a").use { descriptor ->
                    MediaPlayer().apply {
                        try {
                            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                            setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                            // The phrase stops (the player is released and none is heard), not the player alone.
                            setOnCompletionListener { if (mediaPlayer === it) this@PhraseAudioPlayer.stop() }
                            prepare()
                            start()
                        } catch (e: Throwable) {
                            release()
                            throw e
                        }
                    }
                }
            }.onSuccess {
                mediaPlayer = it
                state.value = PhraseState(phrase.id, mode)
            }
        }
    }

    private companion object {
        const val AUDIO_DIR = "offline_phrase_audio"
    }
}
