// Stand-in: kotlin-reflect's FunctionDescriptor as TypeRelationChecker reads it: its type parameters, value
// parameters, return type (receiverParameter) and extension receiver (receiverSource, null without one).
package unnamed;

import java.util.List;

public abstract class ClassLike implements TypeNode {
    public ParameterNode receiverParameter;
    public ReceiverSource receiverSource;

    public abstract List getTypeParameters();

    public abstract List getParameters();
}
