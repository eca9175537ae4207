package unnamed;

/** A requirement field of the legal draft as a local reference fills it (SwitchLambda2's kind 28): its name, the id the reference takes, its position. */
public final class FieldSpec {
    public final String name;
    public final String id;
    public final int position;

    public FieldSpec(String name, String id, int position) {
        this.name = name;
        this.id = id;
        this.position = position;
    }
}
