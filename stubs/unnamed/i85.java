// Stand-in: a renamed grab-bag of library lambdas picked by kind (Media3's Suppliers of ExoPlayer's builder, kinds 6
// to 12, as ComponentFactory makes its component factories); no file in the build calls one.
package unnamed;

public final class i85 {
    public final int kind;

    public i85(int kind) {
        this.kind = kind;
    }
}
