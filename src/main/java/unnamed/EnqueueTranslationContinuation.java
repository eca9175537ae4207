/*
 * Continuation state for SpeechRepository.enqueueTranslation. Its fields keep values saved across
 * suspension. resume stores the incoming value in result, sets the sign bit of resumeFlags, and
 * calls enqueueTranslation again with two null arguments and this object.
 */
package unnamed;

import java.util.ArrayList;

// Class: EnqueueTranslationContinuation
public final class EnqueueTranslationContinuation extends Continuation2 {
    public String name;
    public String path;
    public ArrayList items;
    public ResultCallback state;
    public final SpeechRepository owner;
    public Object result;
    public int index;
    public int resumeFlags;

    public EnqueueTranslationContinuation(SpeechRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.enqueueTranslation(null, null, this);
    }
}
