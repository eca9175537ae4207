// Stand-in: an opaque value under a renamed name, held and handed on but never looked into: a camera output stream
// config's setting (ResourceHelper.createRequest) and a Media3 session connection (RemoteStatusCallback).
package unnamed;

public final class ConnectionInfo {
}
