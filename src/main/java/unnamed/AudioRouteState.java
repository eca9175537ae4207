/*
 * Mutable holder for one audio route's selection state. One constructor starts fresh state from a
 * Dimensions config, and the copy constructor duplicates every field; the copy shares the config
 * and device references.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {
    public final Dimensions config;
    public RouteState routeState;
    public AudioDeviceInfo device;
    public boolean enabled;
    public int selectedIndex;
    public int lastIndex;
    public boolean pending;
    public int pendingIndex;

    public AudioRouteState(Dimensions originalRectPX) {
        this.config = originalRectPX;
        RouteState DEFAULT = RouteState.DEFAULT;
        this.routeState = DEFAULT;
        this.selectedIndex = 0;
        // selectedIndex starts at 0 and both lastIndex and pendingIndex at -1, while enabled and
        // pending stay false.
        this.lastIndex = -1;
        this.pendingIndex = -1;
    }

    public AudioRouteState(AudioRouteState copy) {
        this.config = copy.config;
        this.routeState = copy.routeState;
        this.device = copy.device;
        this.enabled = copy.enabled;
        this.selectedIndex = copy.selectedIndex;
        this.lastIndex = copy.lastIndex;
        this.pending = copy.pending;
        this.pendingIndex = copy.pendingIndex;
    }
}
