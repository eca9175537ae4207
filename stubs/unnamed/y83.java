// Stand-in: Compose foundation's IntrinsicSize under its short name y83: size a child to its minimum or its maximum
// intrinsic size.
package unnamed;

public enum y83 {
    Min,
    Max
}
