/*
 * Declares what a DRM session backend offers: building key requests and taking key responses,
 * provisioning requests and responses, key status queries, restoring and removing keys, metrics, a
 * session count, a secure-decoder check and an event listener. onSessionEvent has an empty
 * default, so implementers override it only when they handle session events.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionApi {

	default void onSessionEvent(byte[] bArr, SessionEvent sessionEvent) {
	}

	void release();

	Map queryKeyStatus(byte[] bArr);

	DrmMetrics getMetrics();

	CryptoSettings getKeyRequest(byte[] bArr);

	byte[] getProvisionRequest() throws MediaDrmException;

	void setOnEventListener(ScopeHolder onScopeHolder);

	void restoreKeys(byte[] bArr, byte[] bArr2);

	void removeKeys(byte[] bArr);

	byte[] provideProvisionResponse(byte[] bArr, byte[] bArr2) throws DeniedByServerException, NotProvisionedException;

	void provideKeyResponse(byte[] bArr) throws DeniedByServerException;

	public KeyRequestData createKeyRequest(byte[] bArr, List list, int i, HashMap hashMap) throws NotProvisionedException;

	int getSessionCount();

	boolean requiresSecureDecoder(String str, byte[] bArr);
}
