// Stand-in: a renamed class of shared singleton values (the shrinker merged them into one class); K0 is the value that
// StateHolder's process-wide reference starts at; h0 the structural equality policy a state is made with (the only
// one ModifierHolder has). No member is called.
package unnamed;

public final class am4 {
    public static final am4 K0 = new am4();
    public static final am4 h0 = new am4();

    private am4() {
    }
}
