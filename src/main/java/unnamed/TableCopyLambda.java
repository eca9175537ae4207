/*
 * Placement callback for a table layout. Mode 0 places the second cell array inside the second
 * width and height, and any other mode places the first array inside the first size. For each
 * non-null cell, the cell size and the container size are packed into longs and aligned by the
 * density converter left-to-right. The returned packed offset is split into x and y for
 * TableBuilder.place. Null slots are skipped without being placed.
 */
package unnamed;

public final class TableCopyLambda extends vi2 implements UnaryFunction {
   public final int mode;
   public final TableData data;

   public TableCopyLambda(TableData data, int mode) {
      super(1);
      this.mode = mode;
      this.data = data;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      VoidResult result = VoidResult.INSTANCE;
      int index = 0;
      TableData data = this.data;
      switch(mode) {
      case 0: {
         TableBuilder builder = (TableBuilder)arg;
         Cell[] cells = data.secondCells;
         cells.getClass();
         int width = data.secondWidth;
         int height = data.secondHeight;
         int length = cells.length;

         for(; index < length; ++index) {
            Cell cell = cells[index];
            if(cell != null) {
               // sizes are packed as (width << 32 | height); the result packs x and y the same way
               long offset = data.density.converter.align((long)cell.width << 32 | cell.height & 0xffffffffL, (long)width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
               // The high 32 bits give x and the low 32 bits give y. For example, an offset of (5L
               // << 32) | 8 places the cell at x 5, y 8.
               TableBuilder.place(builder, cell, (int)(offset >> 32), (int)(offset & 0xffffffffL));
            }
         }

         return result;
      }
      default: {
         TableBuilder builder = (TableBuilder)arg;
         Cell[] cells = data.firstCells;
         cells.getClass();
         int width = data.firstWidth;
         int height = data.firstHeight;
         int length = cells.length;

         for(; index < length; ++index) {
            Cell cell = cells[index];
            if(cell != null) {
               CellAlignment alignment = data.density.converter;
               int cellWidth = cell.width;
               // This is the same packing as mode 0 with the OR operands swapped, so the value is
               // identical. The low mask keeps a height from sign-extending into the width half.
               long offset = alignment.align(cell.height & 0xffffffffL | (long)cellWidth << 32, (long)width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
               TableBuilder.place(builder, cell, (int)(offset >> 32), (int)(offset & 0xffffffffL));
            }
         }

         return result;
      }
      }
   }
}
