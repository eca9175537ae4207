/*
 * Holds four nullable drawing objects (an image bitmap, a canvas, a draw scope and a path) and
 * gives them value-style equality, hashing and text form computed over all four fields.
 */
package unnamed;

public final class BorderCache {
    /**
     * All four fields start null and stay public and mutable; changing one changes hashCode, so a
     * cache held in a hash-based collection must not be modified while it is there.
     */
    public zf imageBitmap = null;
    public uc canvas = null;
    public ep0 canvasDrawScope = null;
    public oh borderPath = null;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache borderCache)) {
            return false;
        }
        // Equal only when every field pair matches under f93.k; the instanceof pattern also
        // rejects null and other types.
        return f93.k(this.imageBitmap, borderCache.imageBitmap) && f93.k(this.canvas, borderCache.canvas) && f93.k(this.canvasDrawScope, borderCache.canvasDrawScope) && f93.k(this.borderPath, borderCache.borderPath);
    }

    public final int hashCode() {
        zf bitmap = this.imageBitmap;
        // Folds the four hashes in declaration order with multiplier 31, a null field counting as
        // 0; with all four null the result is ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        uc canvas = this.canvas;
        int hashCode2 = (hashCode + (canvas == null ? 0 : canvas.hashCode())) * 31;
        ep0 drawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (drawScope == null ? 0 : drawScope.hashCode())) * 31;
        oh path = this.borderPath;
        return hashCode3 + (path != null ? path.hashCode() : 0);
    }

    public final String toString() {
        zf bitmap = this.imageBitmap;
        uc canvas = this.canvas;
        ep0 drawScope = this.canvasDrawScope;
        oh path = this.borderPath;
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(bitmap);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", canvasDrawScope=");
        sb.append(drawScope);
        sb.append(", borderPath=");
        sb.append(path);
        sb.append(")");
        return sb.toString();
    }
}
