// Stand-in: kotlin-reflect's TypeParameterDescriptor under its renamed name: the type its star projection stands for,
// and what DescriptorSubstitutor (SharedUtils) copies of it: annotations, reified (z), variance (E), name, index,
// source (Q), its type constructor (t) and upper bounds.
package unnamed;

import java.util.List;

public interface zj7 extends yv0 {
    gj3 starProjectionType();

    Object getAnnotations();

    boolean z();

    int E();

    Object getName();

    Object Q();

    gj3.Constructor t();

    List getUpperBounds();
}
