package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A navigate call's options, by kind: 29 (the legal page opened for a played legal answer, ActionRequestHandler mode
 * 1), 16 (the offline phrasebook, PhraseSet), 26 (image translation once signed in, SuspendingAction case 8) and 27 (legal
 * analysis once signed in, LegalActionCoroutine label 8; MultiStepCoroutine's 28 and 29, the voice input page): put on
 * top once, single top.
 */
public class NavigationBuilder implements Function1<Object, Object> {
    public final int kind;

    public NavigationBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationOptions options = (NavigationOptions) obj;
        options.launchSingleTop = true;
        return UnitValue.INSTANCE;
    }
}
