// Stand-in: kotlin-reflect's type attributes under a renamed name: SessionConfig's are the empty ones.
package unnamed;

public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes();
}
