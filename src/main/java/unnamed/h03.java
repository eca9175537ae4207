package unnamed;

/**
 * A renamed lambda class: the image translation screen's picked image (kind 0) and request (kind 1) effects
 * (SharedUtils.renderImageTranslation). Their bodies are DraftSyncEffect's kinds 0 and 1, run over the same captures.
 */
public final class h03 implements zh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object continuation;
    public final int kind;

    public h03(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object u(Object p1, Object p2) {
        return new DraftSyncEffect(first, second, third, fourth, fifth, sixth, (kotlin.coroutines.Continuation) p2, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
