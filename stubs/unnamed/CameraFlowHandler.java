// Stand-in: a renamed lambda class, one body per kind; kind 21 is the audio page title's semantics block (heading()),
// which the stand-in composer keeps without a semantics tree to set it in, so it sets nothing.
package unnamed;

public final class CameraFlowHandler implements lh2 {
    public final int kind;

    public CameraFlowHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object receiver) {
        if (kind != 21) {
            throw new IllegalStateException("CameraFlowHandler kind " + kind + " is not in the build");
        }
        return am7.a;
    }
}
