/*
 * A stateless descriptor whose presence is what counts. Its render settings come from TypeMapper,
 * which looks up this descriptor's annotation class, and the result is null when that lookup
 * fails.
 */
package unnamed;

import java.util.Map;

/**
 * Shared marker descriptor. Only getRenderSettings (its fq name) and toString may be called; every other accessor
 * throws.
 */
public final class EnhancedTypeDescriptor implements RenderResources {
   /**
    * The class has no fields, so this one shared object serves every use.
    */
   public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

   @Override
   public final LayoutInfo getLayout() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final ResolvedType getTextStyle() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final ReadOnlyMarker getRenderSettings() {
      // Returns null when annotationClass gives null or ErrorTypes reports an error type.
      // Otherwise it returns that class's fq name from TypeMapper.
      ClassType listElementType = TypeMapper.annotationClass(this);
      if (listElementType != null) {
         if (ErrorTypes.isError(listElementType)) {
            listElementType = null;
         }
         if (listElementType != null) {
            return TypeMapper.fqName(listElementType);
         }
      }
      return null;
   }

   @Override
   public final Map getAttributes() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final String toString() {
      return "[EnhancedType]";
   }
}
