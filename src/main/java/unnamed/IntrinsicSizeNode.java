/*
 * Sizes its child to the child's own min or max intrinsic height, chosen by sizeMode, and reports
 * the same choice for both intrinsic height queries.
 */
package unnamed;

public final class IntrinsicSizeNode extends SizeNodeBase {
   public y83 sizeMode;
   public boolean enforceIntrinsic;

   @Override
   public final long measure(be4 measurable, long constraints) {
      int height;
      if (this.sizeMode == y83.Min) {
         // Min mode asks V and every other mode asks b, both with x51.h(constraints).
         height = measurable.V(x51.h(constraints));
      } else {
         height = measurable.b(x51.h(constraints));
      }
      if (height < 0) {
         height = 0;
      }
      if (height < 0) {
         ErrorReporter.throwIllegalArgument("height must be >= 0");
      }
      // The last two arguments are both height, so the result pins height while the first pair
      // spans 0 to Integer.MAX_VALUE.
      return ConstraintsFactory.create(0, Integer.MAX_VALUE, height, height);
   }

   @Override
   public final boolean getEnforceIntrinsic() {
      return this.enforceIntrinsic;
   }

   @Override
   public final int maxIntrinsicHeight(db4 scope, be4 measurable, int width) {
      if (this.sizeMode == y83.Min) {
         return measurable.V(width);
      }
      return measurable.b(width);
   }

   @Override
   public final int minIntrinsicHeight(db4 scope, be4 measurable, int width) {
      if (this.sizeMode == y83.Min) {
         return measurable.V(width);
      }
      return measurable.b(width);
   }

   public IntrinsicSizeNode(int flags) {
      super(flags);
   }
}
