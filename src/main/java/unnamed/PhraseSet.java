package unnamed;

/**
 * A navigate call's options, by kind (NavigationBuilder's). 16 (the offline phrasebook, once the profile repository
 * allows it, TaskDispatcher2 kind 7): the phrasebook is put on top once, single top.
 */
public final class PhraseSet extends NavigationBuilder {
    public PhraseSet(int kind) {
        super(kind);
    }
}
