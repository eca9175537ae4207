package unnamed;

import java.util.Map;

/**
 * Shared marker descriptor. Only getFqName and toString may be called; every other accessor
 * throws.
 */
public final class EnhancedTypeDescriptor implements RenderResources {
   public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

   @Override
   public final LayoutInfo getSource() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final ResolvedType getType() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final ReadOnlyMarker getFqName() {
      ClassType listElementType = TypeMapper.annotationClass(this);
      if (listElementType != null) {
         // An error type yields no name, the same as a missing annotation class.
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
   public final Map getAllValueArguments() {
      throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
   }

   @Override
   public final String toString() {
      return "[EnhancedType]";
   }
}
