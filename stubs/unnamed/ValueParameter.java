// Stand-in: kotlin-reflect's ValueParameterDescriptor under its renamed name, with the member its references call.
package unnamed;

public interface ValueParameter {
    boolean declaresDefaultValue();
}
