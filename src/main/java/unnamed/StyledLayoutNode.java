/*
 * Holds an immutable node made of a kind, a captured state, an optional modifier, a position and
 * enabled and locked flags. Each copyWith method returns a new node with one part changed. Most
 * copies use the mask constructor with 32, which sets neither bit 8 nor bit 16, so the given
 * position and flag are kept and isLocked becomes false.
 */
package unnamed;

import java.util.List;

public final class StyledLayoutNode extends CapturedTypeBase implements StyledNode {
    public final int kind;
    public final CapturedConstructor state;
    public final TypeBase modifier;
    public final NodePosition position;
    public final boolean isEnabled;
    public final boolean isLocked;

    @Override
    public TypeBase withDensity(TypeRefiner density) {
        return copyWithDensity(density);
    }

    public StyledLayoutNode(int kind, CapturedConstructor state, TypeBase modifier, NodePosition position, boolean isEnabled, boolean isLocked) {
        // A kind of 0 is rejected by throwing before any field is set.
        if (kind == 0) {
            throw null;
        }
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.position = position;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
    }

    // Bit 8 selects the default position, bit 16 clears the enabled flag; the locked flag is always false.
    public StyledLayoutNode(int kind, CapturedConstructor lazyValue, TypeBase value, NodePosition nodePosition, boolean valueRaw, int fieldCount) {
        this(kind, lazyValue, value, (fieldCount & 8) != 0 ? NodePosition.DEFAULT : nodePosition, (fieldCount & 16) != 0 ? false : valueRaw, false);
    }

    @Override
    public SegmentSource getState() {
        return state;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public TypeSpec copyWithLocked(boolean value) {
        NodePosition position = getPosition();
        return new StyledLayoutNode(kind, state, modifier, position, value, 32);
    }

    @Override
    public TypeBase copyWithEnabled(boolean value) {
        NodePosition position = getPosition();
        return new StyledLayoutNode(kind, state, modifier, position, value, 32);
    }

    @Override
    public NodePosition getPosition() {
        return position;
    }

    @Override
    public TypeScope getScope() {
        // Creates a new scope on every call rather than keeping one.
        return StarTypes.create(1, true);
    }

    @Override
    public List getFocusOrder() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public TypeSpec copyWithPosition(NodePosition position) {
        // Rejects a null position; unlike the other copies, this one keeps isLocked.
        position.getClass();
        boolean isEnabled = this.isEnabled;
        boolean isLocked = this.isLocked;
        return new StyledLayoutNode(kind, state, modifier, position, isEnabled, isLocked);
    }

    @Override
    public StyledLayoutNode copyWithDensity(TypeRefiner newDensity) {
        newDensity.getClass();
        CapturedConstructor state = this.state;
        state.getClass();
        // The state's source is rebound to the new density. An existing transform is wrapped in
        // ValueTransform(14, ...). The parent link keeps an existing parent or else points to the
        // original state, so it always names the first state in a chain.
        CapturedConstructor newState = new CapturedConstructor(state.source.bind(newDensity), state.transform != null ? new ValueTransform(14, state, newDensity) : null, state.parent == null ? state : state.parent, state.indexedType);
        TypeBase modifier = this.modifier;
        // Mask 32 keeps the position and isEnabled but resets isLocked to false.
        return new StyledLayoutNode(kind, newState, modifier != null ? modifier : null, position, isEnabled, 32);
    }
}
