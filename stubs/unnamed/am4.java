// Stand-in: a renamed class of shared singleton values (the shrinker merged them into one class); K0 is the value that
// StateHolder's process-wide reference starts at. No member is called.
package unnamed;

public final class am4 {
    public static final am4 K0 = new am4();

    private am4() {
    }
}
