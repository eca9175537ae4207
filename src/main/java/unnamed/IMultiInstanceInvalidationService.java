/*
 * Binder interface with one call taking a client id and table names.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    void h0(int clientId, String[] tables);

    // Binder interface descriptor.
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
