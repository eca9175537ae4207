/*
 * Maps each ShapeKeys constant to a Style taken from a ShapeSet, in some cases with two corners
 * replaced by CornerPresets.DEFAULT_CORNER. resolveShapeFor reads the ShapeSet from the composer
 * through the converter key and then uses the same switch.
 */
package unnamed;

public abstract class ShapeResolver {
    public static final ValueWrapperFactory converter;

    static {
        // The converter wraps a DefaultValueFactory and serves as the key that resolveShapeFor
        // consumes.
        converter = new ValueWrapperFactory(new DefaultValueFactory(28));
    }

    public static final Style resolveShape(ShapeSet shape, ShapeKeys kind) {
        // The switch runs on ordinal, so reordering the ShapeKeys constants changes which shape
        // each one gets.
        switch(kind.ordinal()) {
            case 0: {
                return shape.extraExtraLarge;
            }
            case 1: {
                return shape.extraLarge;
            }
            case 2: {
                return shape.extraLargeIncreased;
            }
            case 3: {
                return ShapeResolver.withDefaultCorners(shape.extraLarge);
            }
            case 4: {
                return shape.extraSmall;
            }
            case 5: {
                return ShapeResolver.withDefaultCorners(shape.extraSmall);
            }
            case 6: {
                return CornerShapes.DEFAULT_CORNERS;
            }
            case 7: {
                return shape.large;
            }
            case 8: {
                // Cases 8 and 10 reshape the large shape on opposite corner pairs: case 8 sets the
                // first and fourth corner arguments, case 10 the second and third.
                return RoundedShape.withCorners(shape.large, CornerPresets.DEFAULT_CORNER, null, null, CornerPresets.DEFAULT_CORNER, 6);
            }
            case 9: {
                return shape.largeIncreased;
            }
            case 10: {
                return RoundedShape.withCorners(shape.large, null, CornerPresets.DEFAULT_CORNER, CornerPresets.DEFAULT_CORNER, null, 9);
            }
            case 11: {
                return ShapeResolver.withDefaultCorners(shape.large);
            }
            case 12: {
                return shape.medium;
            }
            case 13: {
                return oj0.v0;
            }
            case 14: {
                return shape.small;
            }
            default: {
                // Any ordinal past 14 is logged and yields null, which callers must handle.
                Logger.unmatchedBranch();
                return null;
            }
        }
    }

    public static final Style resolveShapeFor(ShapeKeys kind, UiComposer composer) {
        return ShapeResolver.resolveShape(((ShapeSet)composer.consume(ShapeResolver.converter)), kind);
    }

    public static RoundedShape withDefaultCorners(RoundedShape shape) {
        DpCorner corner = CornerPresets.DEFAULT_CORNER;
        // The first two corners stay null and the last two take the default corner.
        return RoundedShape.withCorners(shape, null, null, corner, corner, 3);
    }
}
