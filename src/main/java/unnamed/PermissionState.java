package unnamed;

/**
 * How one permission stands for this app: granted, refused, not asked for in the manifest, or not
 * readable.
 */
public enum PermissionState {
    ALLOWED,
    DENIED,
    NOT_USED,
    UNKNOWN
}
