// Stand-in: Media3's ExoPlayerImpl as a code-point consumer reaches it, under its short name: f0 tells it is released,
// i1 sends a message to the renderers of a track type (a plain player: it keeps the last payload of each type and
// message).
package unnamed;

import java.util.HashMap;

public final class p52 {
    public boolean f0;
    public final HashMap rendererMessages = new HashMap();

    public void i1(int trackType, int messageType, Object payload) {
        this.rendererMessages.put(((long) trackType << 32) | messageType, payload);
    }
}
