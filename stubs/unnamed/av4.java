// Stand-in: Compose text's MultiParagraph under its short name av4: e its height, g the text offset at a packed
// position. The stand-in lays out no text, so nothing makes one.
package unnamed;

public abstract class av4 {
    public float e;

    public abstract int g(long position);
}
