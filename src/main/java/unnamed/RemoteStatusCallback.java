/*
 * Callback that, on a result, reads the service's connection and current status. It builds a
 * payload from the stub using that status and true, and sends it through the parcel with the
 * result code and the stored token.
 */
package unnamed;

import android.os.RemoteException;

// Class: RemoteStatusCallback
public final class RemoteStatusCallback implements RemoteCallback {
    public final ServiceRemote service;
    public final SessionEventPayload stub;
    public final long token;

    public RemoteStatusCallback(ServiceRemote service, SessionEventPayload stub, long token) {
        this.service = service;
        this.stub = stub;
        this.token = token;
    }

    @Override
    public final void notifyResult(Parcel2 parcel, int resultCode) throws RemoteException {
        ServiceRemote service = this.service;
        ConnectionInfo connection = service.connection;
        // Status is read when the result arrives, not when the callback is constructed.
        int status = service.currentStatus();
        parcel.send(connection, resultCode, this.stub.toPayload(status, true), this.token);
    }
}
