/*
 * Writes one operation to a SessionPlayer, resolving its argument slots through operand starting
 * at offset. The variant selects which visit method receives them, both with and without an
 * argument list.
 */
package unnamed;

import java.util.List;

public final class OperationEmitter implements PlayerTask, Writer {
    public final int variant;
    public final Operand operand;
    public final int offset;

    public OperationEmitter(Operand receiver, int value, int type) {
        this.variant = type;
        this.operand = receiver;
        this.offset = value;
    }

    @Override
    public void emitWithArgs(SessionPlayer base, Context3 context, List value) {
        switch (this.variant) {
            case 1:
                base.visitOriginal(this.operand.resolve(context, base, this.offset), value);
                return;
            case 2:
                Operand base2 = this.operand;
                // For variant 2, a one-element list is passed to visitPair as a MediaEntry. Any
                // other size, including empty, resolves two slots, offset and offset + 1, for
                // visitExtra.
                if (value.size() == 1) {
                    base.visitPair(base2.resolve(context, base, this.offset), (MediaEntry) value.get(0));
                    return;
                } else {
                    base.visitExtra(base2.resolve(context, base, this.offset), base2.resolve(context, base, this.offset + 1), value);
                    return;
                }
            // Variant 0 and every variant other than 2 behave like 1 here.
            default:
                base.visitOriginal(this.operand.resolve(context, base, this.offset), value);
                return;
        }
    }

    @Override
    public void emit(SessionPlayer other, Context3 localAllocator) {
        switch (this.variant) {
            // Only variant 0 goes to visitValue. All other variants, including 1 and 2, go to
            // visitTop.
            case 0:
                other.visitValue(this.operand.resolve(localAllocator, other, this.offset));
                return;
            default:
                other.visitTop(this.operand.resolve(localAllocator, other, this.offset));
                return;
        }
    }
}
