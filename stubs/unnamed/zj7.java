// Stand-in: kotlin-reflect's TypeParameterDescriptor under its renamed name: the type its star projection stands for.
package unnamed;

public interface zj7 {
    gj3 starProjectionType();
}
