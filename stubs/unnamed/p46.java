// Stand-in: kotlin's Ref.LongRef (a local long that a lambda or a suspended frame shares) under its renamed name p46;
// X is its element.
package unnamed;

public final class p46 {
    public long X;
}
