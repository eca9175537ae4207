// Stand-in: kotlin's AbstractCoroutineContextElement under a renamed name: a context element of the renamed context
// copy, known by the key it is made with (CoroutineDispatcher2 is one).
package unnamed;

public abstract class BaseContextElement implements Job2 {
    public final Source2 key;

    protected BaseContextElement(Source2 key) {
        this.key = key;
    }

    @Override
    public Source2 getKey() {
        return this.key;
    }
}
