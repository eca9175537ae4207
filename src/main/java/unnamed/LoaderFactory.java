/*
 * Contract for building iw1 renderers from lw1 and ie2 inputs. getPolicy defaults to ow1.m, and
 * onStart and onStop do nothing unless overridden.
 */
package unnamed;

import android.os.Looper;

public interface LoaderFactory
{
    public static final nw1 NONE = new nw1();
    
    iw1 createRenderer(final lw1 events, final ie2 input);
    
    default ow1 getPolicy(final lw1 events, final ie2 input) {
        return ow1.m;
    }
    
    int getCapabilities(final ie2 input);
    
    void prepare(final Looper looper, final aq5 owner);
    
    default void onStart() {
    }
    
    default void onStop() {
    }
}
