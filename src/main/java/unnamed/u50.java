/*
 * Rebuilds a TLS peer certificate chain into an ordered path from the leaf to a trusted root,
 * using a TrustRootIndex for trust anchors. n copies the received chain into a deque and keeps the
 * first certificate as the leaf. On each step it either appends a trusted issuer found by the
 * index, or pulls from the deque the certificate that signed the current last one. signedBy checks
 * the issuer name match, the signer's path-length allowance and the signature itself. Equality and
 * hash depend only on the trust index.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.internal.tls.TrustRootIndex;

public final class u50 extends CertificateChainCleaner {

    public final TrustRootIndex trustRootFinder;

    public u50(TrustRootIndex trustRootFinder) {
        this.trustRootFinder = trustRootFinder;
    }

    /**
     * Requires the issuer DN to equal the signer's subject DN, and the signer's basic-constraints
     * value to be at least i, the number of certificates between it and the leaf.
     * getBasicConstraints returns -1 for non-CA certificates, so those fail for any i of 0 or
     * more. A signature failure gives false rather than an exception.
     */
    public static boolean signedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2, int i) {
        if (f93.k(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN())
                && x509Certificate2.getBasicConstraints() >= i) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof u50) && f93.k(((u50) obj).trustRootFinder, this.trustRootFinder);
    }

    @Override
    public final int hashCode() {
        return this.trustRootFinder.hashCode();
    }

    @Override
    public final List n(String hostname, List chain) {
        try {
            ArrayDeque arrayDeque = new ArrayDeque<>(chain);
            ArrayList arrayList = new ArrayList<>();
            // On an empty chain removeFirst throws NoSuchElementException, which reaches the
            // caller unchanged through the catch below.
            Object objRemoveFirst = arrayDeque.removeFirst();
            arrayList.add(objRemoveFirst);
            boolean z = false;
            // Walk up the chain, at most nine links, until a trusted self-signed root is reached.
            for (int i = 0; i < 9; i++) {
                X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
                // A trusted certificate from the index takes priority over anything the peer sent.
                X509Certificate x509CertificateA = this.trustRootFinder.findByIssuerAndSignature(x509Certificate);
                if (x509CertificateA == null) {
                    Iterator it = arrayDeque.iterator();
                    X509Certificate next;
                    do {
                        if (!it.hasNext()) {
                            // z records that a trusted certificate was already appended. Without
                            // one, an unmatched link throws; with one, the path built so far is
                            // returned.
                            if (!z) {
                                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                                        + x509Certificate);
                            }
                            return arrayList;
                        }
                        next = (X509Certificate) it.next();
                    } while (!signedBy(x509Certificate, next, arrayList.size() - 1));
                    // Removing the match from the deque keeps it from being picked again on a
                    // later step.
                    it.remove();
                    arrayList.add(next);
                } else {
                    // Skips appending when the leaf itself is the trusted certificate, so it is
                    // not listed twice.
                    if (arrayList.size() > 1 || !x509Certificate.equals(x509CertificateA)) {
                        arrayList.add(x509CertificateA);
                    }
                    // A self-signed trusted certificate ends the path; size - 2 counts the
                    // certificates below it, excluding the leaf.
                    if (signedBy(x509CertificateA, x509CertificateA, arrayList.size() - 2)) {
                        return arrayList;
                    }
                    z = true;
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including checked types such as
            // SSLPeerUnverifiedException, which n does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
