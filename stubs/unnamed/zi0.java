// Stand-in: CameraX's image info of a capture result under its short name: a the result, g its timestamp.
package unnamed;

public final class zi0 implements cx2 {
    public final yi0 a;

    public zi0(yi0 a) {
        this.a = a;
    }

    @Override
    public long g() {
        return a.getTimestamp();
    }
}
