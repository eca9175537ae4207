// Stand-in: kotlin-reflect's FunctionDescriptor as TypeRelationChecker copies one: its type parameters, and a copy
// builder that can drop them.
package unnamed;

import java.util.List;

public interface ParameterizedClass extends TypeNode {
    interface CopyBuilder {
        CopyBuilder clearTypeParameters();

        TypeNode build();
    }

    List getTypeParameters();

    CopyBuilder copyBuilder();
}
