package unnamed;

/**
 * The extra state a LifecycleCallbacks built from a PlatformService starts with.
 */
public final class ExtraState {
}
