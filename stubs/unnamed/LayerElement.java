// Stand-in: Compose UI's GraphicsLayerElement (Modifier.graphicsLayer's element) under the name LayerElement: it keeps
// the layer's values in the order ComposeUtils2 gives them (ten floats: scales, alpha, translations, elevations,
// rotation and camera distance); the stand-in composer draws no layer.
package unnamed;

public final class LayerElement {
    public final float[] values;
    public final long transformOrigin;
    public final Style shape;
    public final boolean clip;
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    public final Object colorFilter;
    public final LayerStrategy strategy;

    public LayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float z,
            float rotationX, float rotationY, float shadowElevation, float cameraDistance, long transformOrigin, Style shape,
            boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode,
            Object colorFilter, LayerStrategy strategy) {
        this.values = new float[] {scaleX, scaleY, alpha, translationX, translationY, z, rotationX, rotationY,
                shadowElevation, cameraDistance};
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.strategy = strategy;
    }
}
