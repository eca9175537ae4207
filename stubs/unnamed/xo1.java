// Stand-in: androidx.profileinstaller's DexProfileData under its short name (package-private in the library):
// one dex file's entry of an ART baseline profile, as ProfileHelpers' profile reader and writer fill and read it.
package unnamed;

import java.util.TreeMap;

public final class xo1 {
    /** The apk name, the dex name, the dex checksum and its type id count. */
    public final String a;
    public final String b;
    public final long c;
    public long d;
    /** The class count, the hot methods' region size, the method id count. */
    public int e;
    public int f;
    public final int g;
    /** The class indexes, and each method's flags by its index. */
    public int[] h;
    public final TreeMap i;

    public xo1(String apkName, String dexName, long checksum, int classCount, int methodsSize, int methodCount, int[] classes, TreeMap methods) {
        a = apkName;
        b = dexName;
        c = checksum;
        e = classCount;
        f = methodsSize;
        g = methodCount;
        h = classes;
        i = methods;
    }
}
