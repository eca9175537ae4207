// Stand-in: Compose UI's IntrinsicMeasureScope under its short name db4 (the scope intrinsic sizes are asked in); no
// node asks for them here, so it declares nothing.
package unnamed;

public interface db4 {
}
