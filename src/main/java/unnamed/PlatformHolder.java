package unnamed;

public abstract class PlatformHolder {
    public static final d66 PLATFORM;

    static {
        d66 created = null;
        try {
            // Only the listed exceptions are swallowed. Any other error from creation escapes
            // class initialization.
            created = (d66) e66.class.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException ignored) {
        }
        // Falls back to the base implementation when the subclass cannot be created.
        PLATFORM = created == null ? new d66() : created;
    }
}
