// Stand-in for OkHttp's TrustRootIndex under its renamed name: the real okhttp3.internal.tls.TrustRootIndex.
package unnamed;

public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
}
