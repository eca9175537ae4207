// Stand-in: the Compose runtime's dynamic value holder: a state holding the local's value, so readers recompose when
// a new value is provided.
package unnamed;

public final class DynamicHandler implements Handler2 {
    public final PolicyState state;

    public DynamicHandler(PolicyState state) {
        this.state = state;
    }

    @Override
    public Object apply(Category category) {
        return state.getValue();
    }
}
