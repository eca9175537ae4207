// Stand-in: Compose runtime's composition error context under its renamed name: the element of an effect's coroutine
// context that ErrorReporter.KEY finds, naming the composer whose slot table a failure's place is looked up in.
package unnamed;

public final class ComposerRef extends ErrorReporter implements Job2 {
    public final Composer composer;

    public ComposerRef(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Source2 getKey() {
        return ErrorReporter.KEY;
    }
}
