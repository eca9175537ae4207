// Stand-in: the marker value that stands for "nothing remembered yet" (and other placeholders by kind), under a renamed name.
// The composer's empty-slot sentinel (EmptyMarker, through MarkerBase) is the EmptyToken of kind 0: INSTANCE is that
// object, set when EmptyMarker makes it (the static block makes it first when this class is the first one used).
package unnamed;

public class EmptyToken {
    public static EmptyMarker INSTANCE;

    static {
        if (INSTANCE == null) {
            INSTANCE = EmptyMarker.INSTANCE;
        }
    }

    public final int kind;

    public EmptyToken(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
