// Stand-in: Compose UI's LocalDensity under the holder name DensityLocals (localDensity), as ComposeRenderLambda reads
// it; the same local as CompositionLocals.localDensity.
package unnamed;

public final class DensityLocals {
    public static final pw6 localDensity = CompositionLocals.localDensity;

    private DensityLocals() {
    }
}
