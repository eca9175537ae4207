// Stand-in: Media3's AudioBecomingNoisyManager.EventListener under a renamed name: told that the audio is about to
// become noisy (headphones unplugged).
package unnamed;

public interface NoisyListener {
    void onAudioBecomingNoisy();
}
