// Stand-in: the lambda a magnifier takes its centre from (MagnifierFunction's kinds 6 and 9), under its short name:
// its kind and the centre it reads; the stand-in shows no magnifier, so it is never run.
package unnamed;

public final class ru1 {
    public final int kind;
    public final jh2 center;

    public ru1(int kind, jh2 center) {
        this.kind = kind;
        this.center = center;
    }
}
