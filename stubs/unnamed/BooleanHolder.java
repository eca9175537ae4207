// Stand-in: kotlin's Ref.BooleanRef (a boolean a lambda shares with its caller) under a renamed name.
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
