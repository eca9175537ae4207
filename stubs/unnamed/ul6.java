// Stand-in: Compose's semantics property keys under the short name ul6: the keys that ActionMapper kinds 7 and 8 set.
package unnamed;

public final class ul6 {
    public static final Object y = "ul6.y";
    public static final Object p = "ul6.p";

    private ul6() {
    }
}
