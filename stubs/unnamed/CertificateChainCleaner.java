// Stand-in for OkHttp's CertificateChainCleaner under its renamed name: the real okhttp3.internal.tls.CertificateChainCleaner, whose clean hands on to n.
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    /** The chain from the leaf up to a trusted root, as the peer's chain for hostname is cleaned. */
    public abstract List n(String hostname, List chain);

    @Override
    public final List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return n(hostname, chain);
    }
}
