/*
 * Base for continuation-backed function objects that report a fixed type code of 2 through
 * getType.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypedNode2 extends ContinuationBase implements TypedFunction {
    public final int typeCode;

    public TypedNode2(Continuation continuation) {
        super(continuation);
        this.typeCode = 2;
    }

    @Override
    public final int getType() {
        return this.typeCode;
    }

    public final String toString() {
        // Without a completion continuation, the text comes from the platform's lambda rendering;
        // otherwise the base continuation's toString is used.
        if (this.completion == null) {
            return PlatformHolder.PLATFORM.renderLambda(this);
        }
        return super.toString();
    }
}
