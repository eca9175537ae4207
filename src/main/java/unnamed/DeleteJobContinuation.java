/*
 * Continuation for the suspendable AudioTranscriptionClient.deleteJob. It keeps the client, the
 * resumed value in pendingValue and a resume label. invokeSuspend calls deleteJob again with a
 * null first argument, so the method takes its state from this object.
 */
package unnamed;

import cn.brisarel.mobile.feature.translation.AudioTranscriptionClient;

public final class DeleteJobContinuation extends Continuation2 {

    public AudioTranscriptionClient translationResult;
    public Object pendingValue;

    public int resumeLabel;

    public final AudioTranscriptionClient translator;

    public DeleteJobContinuation(AudioTranscriptionClient translator, Continuation2 completion) {
        super(completion);
        this.translator = translator;
    }

    // Stores the result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.translator.deleteJob(null, this);
    }
}
