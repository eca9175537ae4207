package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A navigate call's options, by kind. 16 (the offline phrasebook, once the profile repository
 * allows it, TaskDispatcher2 kind 7): the phrasebook is put on top once, single top.
 */
public final class PhraseSet implements Function1<Object, Object> {
    public final int kind;

    public PhraseSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationOptions options = (NavigationOptions) obj;
        options.launchSingleTop = true;
        return UnitValue.INSTANCE;
    }
}
