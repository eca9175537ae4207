/*
 * Continuation for a suspended uploadAudio call. On resumption it stores the result, marks label,
 * and calls uploadAudio again, passing itself as the continuation.
 */
package unnamed;

import cn.brisarel.mobile.feature.translation.AudioTranscriptionClient;

public final class UploadAudioContinuation extends Continuation2 {
    public AudioTranscriptionClient L$0;
    public Object result;
    public int label;
    public final AudioTranscriptionClient this$0;

    public UploadAudioContinuation(AudioTranscriptionClient audioTranscriptionClient, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = audioTranscriptionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is the usual Kotlin state-machine marker for a re-entered call. It
        // is set before calling uploadAudio with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAudio(null, null, null, null, null, this);
    }
}
