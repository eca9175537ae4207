// Stand-in: kotlin-reflect's ValueParameterDescriptor under its renamed name, with the members its references and the renderer call
// (the element type of a vararg parameter, null for any other).
package unnamed;

public interface ValueParameter {
    boolean declaresDefaultValue();

    LayoutInfo getVarargElementType();
}
