// Stand-in: Compose UI's Alignment (a content alignment) under the name CellAlignment, as TableCopyLambda calls it: the
// offset of a child of the given size in the given space, both packed as width << 32 | height, as is the offset (x, y).
package unnamed;

public interface CellAlignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
