// Stand-in: kotlin-reflect's DelegatedTypeSubstitution under its renamed name (kind 1, DescriptorSubstitutor's
// substitution for upper bounds): answers as the substitution it wraps.
package unnamed;

public final class lr0 extends hk7 {
    private final hk7 substitution;

    public lr0(hk7 substitution, int kind) {
        this.substitution = substitution;
    }

    @Override
    public dk7 get(gj3 key) {
        return substitution.get(key);
    }
}
