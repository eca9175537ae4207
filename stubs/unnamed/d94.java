// Stand-in: Media3's LoadingInfo.Builder under its short name: the fields of an e94 (playback position, speed, last
// rebuffer's realtime), all unset at first.
package unnamed;

public final class d94 {
    public long a = -9223372036854775807L;
    public float b = -3.4028235E38f;
    public long c = -9223372036854775807L;

    public d94(int unused) {
    }
}
