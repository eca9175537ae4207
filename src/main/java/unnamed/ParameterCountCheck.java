/*
 * Validation rule on a function descriptor's count of value parameters, as a minimum or an exact
 * number.
 */
package unnamed;

public final class ParameterCountCheck extends ValidationRule {
    // 0: at least `count` value parameters, 1: exactly `count`
    public final int kind;
    public final int count;

    public ParameterCountCheck(int count) {
        // The plural s is appended only when count exceeds 1, so counts 0 and 1 get the singular
        // wording.
        super(1, Builders2.concatNumber(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString());
        this.kind = 0;
        this.count = count;
    }

    @Override
    public final boolean check(FunctionDescriptor descriptor) {
        int kind = this.kind;
        boolean result = false;
        int count = this.count;
        // Example: three parameters pass an at-least-2 rule but fail the exactly-2 rule.
        switch (kind) {
            case 0:
                return descriptor.getValueParameters().size() >= count ? true : result;
            default:
                return descriptor.getValueParameters().size() == count ? true : result;
        }
    }

    public ParameterCountCheck() {
        super(1, "must have exactly 2 value parameters");
        this.kind = 1;
        this.count = 2;
    }
}
