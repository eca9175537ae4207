package unnamed;

/**
 * The app's platform services (AppPlatformHelper), as a LifecycleCallbacks may hold them.
 */
public interface PlatformService {
}
