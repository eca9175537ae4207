// Stand-in: WorkManager's NetworkRequestCompat under its renamed name: the platform NetworkRequest a constraint set
// wraps (null when none), as Constraints reads it.
package unnamed;

public final class NetworkRequestHolder {
    public final Object request;

    public NetworkRequestHolder(Object request) {
        this.request = request;
    }
}
