// Stand-in: a renamed key reference (wz1) naming the key a MAC is made with.
package unnamed;

public class wz1 {
    public final String alias;

    public wz1(String alias) {
        this.alias = alias;
    }
}
