/*
 * Resumes ProfileApi.requestAccountDeletion: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls that method again with this object, which lets it continue from the state
 * saved in these fields.
 */
package unnamed;

import cn.brisarel.mobile.feature.profile.ProfileApi;
import com.squareup.moshi.JsonAdapter;

public final class RequestAccountDeletionContinuation extends Continuation2 {
    public ProfileApi context;
    public JsonAdapter flow;
    public Object result;
    public int label;
    public final ProfileApi owner;

    public RequestAccountDeletionContinuation(ProfileApi profileApi, Continuation2 continuation2) {
        super(continuation2);
        this.owner = profileApi;
    }

    public ProfileApi tag;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, while the lower bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAccountDeletion(null, null, null, this);
    }
}
