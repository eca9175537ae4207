// Stand-in: Compose UI's AndroidPointerIcon under its short name wh: the pointer icon by Android's PointerIcon type
// (1000 the default arrow, 1002 the hand, 1007 the crosshair, 1008 the text beam).
package unnamed;

public final class wh {
    public final int type;

    public wh(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wh && ((wh) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
