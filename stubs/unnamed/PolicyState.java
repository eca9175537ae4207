// Stand-in: the Compose runtime's snapshot mutable state made with a mutation policy (a dynamic local's value):
// ModifierHolder under another name, keeping the policy it was given.
package unnamed;

public final class PolicyState extends ModifierHolder {
    public final EqualityPolicy policy;

    public PolicyState(Object value, EqualityPolicy policy) {
        super(value);
        this.policy = policy;
    }
}
