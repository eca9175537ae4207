// Stand-in: Media3's LoadingInfo under its short name: a the playback position (us), b the playback speed, c the last
// rebuffer's realtime (ms); made from its builder (d94).
package unnamed;

public final class e94 {
    public final long a;
    public final float b;
    public final long c;

    public e94(d94 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
