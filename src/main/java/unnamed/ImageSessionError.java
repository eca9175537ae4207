package unnamed;

/**
 * An image translation session's failure as its screen shows it (SharedUtils.renderImageTranslation): network,
 * timeout, quota, server and consent, in the order of their messages.
 */
public enum ImageSessionError {
    Network,
    Timeout,
    Quota,
    Server,
    Consent;
}
