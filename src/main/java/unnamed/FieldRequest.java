package unnamed;

/** A request to fill a requirement field with a local reference's text (SwitchLambda2's kind 28 takes it with the text). */
public final class FieldRequest {
    public final FieldSpec spec;

    public FieldRequest(FieldSpec spec) {
        this.spec = spec;
    }
}
