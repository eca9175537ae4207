/*
 * Action whose getSelected reads owner's selection on every call and returns one of its three
 * members, chosen by kind.
 */
package unnamed;

public final class ChoiceDataProvider implements Action {
    public final int kind;
    public final ChoiceHolder owner;

    public ChoiceDataProvider(ChoiceHolder intChoiceHolder, int i) {
        this.kind = i;
        this.owner = intChoiceHolder;
    }

    @Override
    public final Object getSelected() {
        ChoiceHolder choiceHolder = this.owner;
        switch (this.kind) {
            case 0:
                return choiceHolder.selection.first;
            case 1:
                return choiceHolder.selection.second;
            case 2:
                return choiceHolder.selection.third;
            // Any kind other than 0, 1 or 2, including negatives, falls back to first.
            default:
                return choiceHolder.selection.first;
        }
    }
}
