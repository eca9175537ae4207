/*
 * Drives an Android TextToSpeech engine for Simplified Chinese text and reports outcomes as state
 * objects emitted on a shared channel. initialize must run first. It stops any speech, records the
 * generation number, resets the text and position fields, and then checks or creates the engine.
 * speakFrom speaks text only for that same generation and gives each utterance its own tag. The
 * engine callbacks onUtteranceDone and onUtteranceFinished act only for the current generation and
 * tag. Positions are counted in Unicode code points, not chars.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.coroutines.Continuation;

public final class ChineseTtsController {

    /**
     * Holds the engine and its context; the constructor installs this instance as its controller.
     */
    public final RxUtils owner;
    /**
     * stateChannel and stateFlow refer to the same object created in the constructor, and every
     * emit goes through stateChannel.
     */
    public final SnapshotFlow stateChannel;
    public final SnapshotFlow stateFlow;
    /**
     * Whole text of the last accepted speakFrom call; onUtteranceFinished reports its code point
     * length as the end position.
     */
    public String sourceText;
    /**
     * Suffix of sourceText beginning at the start code point; this is the string handed to the
     * engine.
     */
    public String remainingText;
    /**
     * Code point index where the last utterance began; currentIndex starts equal to it and is the
     * resume point speakFrom uses.
     */
    public int startIndex;
    public int currentIndex;
    /**
     * Generation accepted by speakFrom and the callbacks; null until initialize runs, so nothing
     * is spoken or emitted before then.
     */
    public Long utteranceId;
    /**
     * When true and speakFrom gets the same text again, speaking resumes at currentIndex instead
     * of 0; every speak, matching callback and initialize clears it.
     */
    public boolean resumePending;
    /**
     * Tag of the utterance in flight, or null once it finished or failed; callbacks carrying any
     * other tag are ignored.
     */
    public String utteranceTag;
    /**
     * Appended to each tag and not reset by initialize, so tags stay unique across generations.
     */
    public long utteranceCounter;

    public ChineseTtsController(RxUtils owner) {
        this.owner = owner;
        SnapshotFlow channel = FlowFactory.create(16, 5, null);
        this.stateChannel = channel;
        this.stateFlow = channel;
        this.sourceText = "";
        this.remainingText = "";
        // Registers itself on the owner, and speakFrom later reaches back through
        // getTtsController().
        owner.controller = this;
    }

    /**
     * Failure path for an utterance. When a generation is set and the tag is the one in flight, it
     * clears the tag and the resume flag and emits SynthesisFailedState for the generation.
     * speakFrom calls it directly when speak returns -1. A stale tag from an earlier utterance or
     * generation changes nothing.
     */
    public final void onUtteranceDone(String tag) {
        Long generation = this.utteranceId;
        if (generation != null) {
            long longValue = generation.longValue();
            if (tag.equals(this.utteranceTag)) {
                this.utteranceTag = null;
                this.resumePending = false;
                this.stateChannel.emit(new SynthesisFailedState(longValue));
            }
        }
    }

    /**
     * The engine finished the current utterance (same checks as onUtteranceDone): its tag and any
     * pending resume are cleared, and a ChineseTtsProgress at the end of the spoken text is emitted.
     */
    public final void onUtteranceFinished(String tag) {
        Long generation = this.utteranceId;
        if (generation != null && tag.equals(this.utteranceTag)) {
            this.utteranceTag = null;
            this.resumePending = false;
            String text = this.sourceText;
            // The end position is the code point count of the whole source text, e.g. 4 for 你好世界,
            // even when speaking resumed partway through.
            this.stateChannel.emit(new ChineseTtsProgress(generation.longValue(), text, text.codePointCount(0, text.length())));
        }
    }

    /**
     * Speaks text for the given generation; a call with any other generation, or before
     * initialize, returns without doing anything.
     */
    public final void speakFrom(long generation, String text) {
        int start;
        Long current = this.utteranceId;
        if (current != null && current.longValue() == generation) {
            // Blank text is rejected before any field changes.
            if (TextChecks.isBlankText(text)) {
                Check.warn("Chinese TTS text is empty");
                return;
            }
            int codePointCount = text.codePointCount(0, text.length());
            // Resumes only when a resume is pending for exactly the same text; new text always
            // starts at code point 0.
            if (!this.resumePending || !text.equals(this.sourceText)) {
                start = 0;
            } else {
                start = this.currentIndex;
            }
            // Rejects a start outside the text, e.g. currentIndex 4 on a 4-code-point text, and
            // leaves all state unchanged.
            if (start < 0 || start >= codePointCount) {
                Check.warn("Invalid Chinese TTS start");
                return;
            }
            // Converts the code point start to a char offset: for 你好世界 with start 2 the offset is
            // 2 and remainingText is 世界. A surrogate-pair character before start counts as 2 chars
            // but 1 code point.
            int offsetByCodePoints = text.offsetByCodePoints(0, start);
            this.sourceText = text;
            this.remainingText = text.substring(offsetByCodePoints);
            this.startIndex = start;
            this.currentIndex = start;
            this.resumePending = false;
            // The counter makes each tag unique, e.g. generation 3 and counter 7 give
            // sample-tts-3-7, so callbacks for a replaced utterance fail the tag check.
            long counter = this.utteranceCounter + 1;
            this.utteranceCounter = counter;
            String tag = "sample-tts-" + generation + "-" + counter;
            this.utteranceTag = tag;
            String toSpeak = this.remainingText;
            RxUtils rxUtils = this.owner;
            TextToSpeech textToSpeech = (TextToSpeech) rxUtils.ttsEngine;
            // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; a missing engine is
            // treated like the ERROR result -1.
            int speak = textToSpeech != null ? textToSpeech.speak(toSpeak, 0, new Bundle(), tag) : -1;
            if (speak == -1) {
                // The tag was just stored, so this goes straight to the failure state for this
                // generation.
                rxUtils.getTtsController().onUtteranceDone(tag);
            }
        }
    }

    /**
     * Starts a new generation. It stops current speech, makes the generation current and resets
     * text, positions and tag, so callbacks from earlier utterances no longer match. It returns
     * null for a negative generation, an availability value when an engine exists, or the
     * handler's result after creating one.
     */
    public final Object initialize(long generation, Continuation continuation) {
        if (generation < 0L) {
            Check.warn("Invalid TTS generation");
            return null;
        }
        RxUtils rxUtils = this.owner;
        TextToSpeech currentEngine = (TextToSpeech) rxUtils.ttsEngine;
        if (currentEngine != null) {
            currentEngine.stop();
        }
        this.utteranceId = new Long(generation);
        this.sourceText = "";
        this.remainingText = "";
        this.startIndex = 0;
        this.currentIndex = 0;
        this.resumePending = false;
        this.utteranceTag = null;
        TextToSpeech textToSpeech = (TextToSpeech) rxUtils.ttsEngine;
        if (textToSpeech != null) {
            Locale locale = Locale.SIMPLIFIED_CHINESE;
            // Both calls return a negative code when the locale's data is missing or unsupported,
            // so both must be non-negative for AVAILABLE.
            if (textToSpeech.isLanguageAvailable(locale) >= 0 && textToSpeech.setLanguage(locale) >= 0) {
                return TtsAvailability.AVAILABLE;
            }
            return TtsAvailability.LOCAL_VOICE_UNAVAILABLE;
        }
        // No engine yet: create one and suspend until its init listener resumes the continuation.
        DestroyHandler destroyHandler = new DestroyHandler(1, NodeUtils.intercepted(continuation));
        destroyHandler.start();
        TextToSpeech createdEngine = new TextToSpeech((Context) rxUtils.context, new TtsInitListener(rxUtils, destroyHandler));
        // Stored before initialization completes, so later calls reach this engine instead of
        // creating another.
        rxUtils.ttsEngine = createdEngine;
        // On cancellation the handler receives the owner and the engine being created.
        destroyHandler.onCancel(new TtsCancelHandler(1, rxUtils, createdEngine));
        return destroyHandler.getResult();
    }
}
