/*
 * Holds the suspended state of a call to AuthRepository.enrollDevice so the call can be resumed
 * later. The saved fields keep values across suspension points, and label records the step to
 * resume at. invokeSuspend stores the resumed value in result and re-enters enrollDevice with this
 * object as its continuation.
 */
package unnamed;

import cn.brisarel.mobile.feature.auth.AuthRepository;
import cn.brisarel.mobile.feature.auth.Credentials;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

public final class EnrollDeviceContinuation extends Continuation2 {
    public Credentials savedPayload;
    public DeviceKeyManager savedKey;
    public List savedList;
    public byte[] savedBytes;
    public Object result;
    public int label;
    public final AuthRepository authService;

    public EnrollDeviceContinuation(AuthRepository authRepository, Continuation2 continuation) {
        super(continuation);
        this.authService = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which by the Kotlin coroutine convention marks a resumed
        // call; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.authService.enrollDevice(null, this);
    }
}
