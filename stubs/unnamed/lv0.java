// Stand-in: kotlin-reflect's ClassId under its renamed name: a class named by its package and its name within the
// package ("kotlin/UByteArray"); `e` parses one, `i` gives its short name, packageName() its package (ClassIdentifier
// in the class data lookup, by alias).
package unnamed;

public final class lv0 {
    public final String packageName;
    public final String relativeName;
    public final boolean local;

    public lv0(String packageName, String relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    public String packageName() {
        return packageName;
    }

    public static lv0 e(String string, boolean local) {
        int slash = string.lastIndexOf('/');
        String packageName = slash < 0 ? "" : string.substring(0, slash).replace('/', '.');
        return new lv0(packageName, string.substring(slash + 1), local);
    }

    /** The short class name: the last segment of the name within the package. */
    public TypeParam i() {
        String shortName = this.relativeName.substring(this.relativeName.lastIndexOf('.') + 1);
        return () -> shortName;
    }
}
