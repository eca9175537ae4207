/*
 * Finds the trusted issuer certificate of a given certificate by calling a supplied method on an
 * X509TrustManager through reflection, expecting a TrustAnchor or null back. Both fields take part
 * in equals, hashCode and toString, so two indexes built over the same manager and method compare
 * equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;
import okhttp3.internal.tls.TrustRootIndex;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    /**
     * No check is made that the method accepts one X509Certificate on this manager and returns a
     * TrustAnchor; a mismatch only shows up when findByIssuerAndSignature runs.
     */
    public CustomTrustRootIndex(X509TrustManager trustManager, Method method) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // Any exception thrown by the invoked method arrives as InvocationTargetException and
            // is returned as null, meaning no issuer found. A null result from the invoked method
            // is likewise returned as null.
            Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            if (anchor == null) return null;
            return ((TrustAnchor) anchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex that = (CustomTrustRootIndex) other;
        if (this.trustManager.equals(that.trustManager) && this.findByIssuerAndSignatureMethod.equals(that.findByIssuerAndSignatureMethod)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the manager's hash plus the method's hash, from the same two fields
        // equals compares, which keeps the two consistent.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CustomTrustRootIndex(trustManager=");
        sb.append(this.trustManager);
        sb.append(", findByIssuerAndSignatureMethod=");
        sb.append(this.findByIssuerAndSignatureMethod);
        sb.append(")");
        return sb.toString();
    }
}
