package unnamed

/**
 * The holder part of AudioStore: an object whose behaviour lives in [delegate], set by whoever
 * builds it (AppBootstrap gives the device key store its DeviceKeyManager this way).
 */
open class DelegateHolder {
    @JvmField
    var delegate: Any? = null
}
