// Stand-in: Compose foundation's LazyLayoutBeyondBoundsState of a lazy list under its short name us3: a, the list's state.
package unnamed;

public final class us3 {
    public final gt3 a;

    public us3(gt3 state) {
        this.a = state;
    }
}
