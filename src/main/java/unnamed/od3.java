/*
 * An x40 holding a reflected Method. Its q() returns ip5.b applied to that Method.
 */
package unnamed;

import java.lang.reflect.Method;

public final class od3
extends x40 {

    public final Method G;

    public od3(Method method) {
        super();
        this.G = method;
    }

    @Override
    public final String q() {
        return ip5.b(this.G);
    }
}
