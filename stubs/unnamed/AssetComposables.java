// Stand-in: Material's Icon(imageVector, tint) under the holder name AssetComposables, handed on to ExecutionRunner's
// Icon: an image placeholder.
package unnamed;

public final class AssetComposables {
    private AssetComposables() {
    }

    public static void render(VectorAsset asset, long tint, Composer composer, int changed) {
        ExecutionRunner.render(asset, null, EmptyModifier.INSTANCE, tint, composer, changed);
    }
}
