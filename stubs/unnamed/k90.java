// Stand-in: androidx.biometric's BiometricViewModel under its short name k90: b the executor the callback runs on, c
// the authentication callback.
package unnamed;

import java.util.concurrent.Executor;

public class k90 {
    public Executor b;
    public Object c;
}
