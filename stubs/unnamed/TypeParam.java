// Stand-in: kotlin-reflect's TypeParameterDescriptor under a renamed name; its users read only its name.
package unnamed;

public interface TypeParam {
    Object getName();
}
