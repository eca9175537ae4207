/*
 * Continuation state for ProfileApi.fetchCloudConsent. Its fields keep values saved across
 * suspension. resume stores the incoming value in input, sets the sign bit of flags, and calls
 * fetchCloudConsent again with a null first argument and this object.
 */
package unnamed;

import cn.brisarel.mobile.feature.profile.ProfileApi;
import com.squareup.moshi.JsonAdapter;

// Class: FetchCloudConsentContinuation
public final class FetchCloudConsentContinuation extends Continuation2 {
    public ProfileApi preview;
    public final ProfileApi repository;
    public JsonAdapter draft;
    public Object input;
    public ProfileApi editor;
    public int flags;

    public FetchCloudConsentContinuation(ProfileApi repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object value) {
        this.input = value;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.fetchCloudConsent(null, this);
    }
}
