// Stand-in: Media3 session's controller-callback sink that RemoteCallback hands results to (its send waits for ConnectionInfo).
package unnamed;

public interface Parcel2 {
    void send(ConnectionInfo connection, int resultCode, Object payload, long token) throws android.os.RemoteException;
}
