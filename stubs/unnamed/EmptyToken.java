// Stand-in: the marker value that stands for "nothing remembered yet" (and other placeholders by kind), under a renamed name.
package unnamed;

public final class EmptyToken {
    public static final EmptyToken INSTANCE = new EmptyToken(0);

    public final int kind;

    public EmptyToken(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
