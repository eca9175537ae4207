// Stand-in: kotlin's Result boxed as the compiled code returns it (its value, or a FailureResult for a failure), under a
// renamed name.
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
