package unnamed;

public final class LibraryInitializer {
    static {
        // Registration runs once, when the JVM first initializes this class.
        LibraryRegistry.register(new RegistrationTask(5));
    }
}
