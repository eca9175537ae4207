// Stand-in: the renamed task LibraryInitializer registers (kind 5 of a grab-bag); nothing runs it.
package unnamed;

public final class RegistrationTask {
    public final int kind;

    public RegistrationTask(int kind) {
        this.kind = kind;
    }
}
