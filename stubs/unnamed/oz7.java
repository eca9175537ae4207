// Stand-in: androidx.profileinstaller's WritableFileSection under its short name (package-private in the library):
// one section of a sectioned (015) baseline profile: its type id, whether it is stored compressed, its bytes.
package unnamed;

public final class oz7 {
    public final int a;
    public final byte[] b;
    public final boolean c;

    public oz7(int type, boolean compressed, byte[] contents) {
        a = type;
        c = compressed;
        b = contents;
    }
}
