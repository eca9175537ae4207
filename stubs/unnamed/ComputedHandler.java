// Stand-in: the Compose runtime's computed value holder: the local's value computed from the locals where it is read.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedHandler implements Handler2 {
    public final Function1 compute;

    public ComputedHandler(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object apply(Category category) {
        return compute.invoke(category);
    }
}
